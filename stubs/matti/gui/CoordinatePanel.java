/* CoordinatePanel.java - stand-in for the matti toolkit's panel in world units: x runs from xmin
   to xmax across the width, y from ymin upwards at the same scale. */
package matti.gui;

import matti.d.RealPoint;
import matti.geom.Point;

public class CoordinatePanel extends DrawPanel {

    private double xmin = -10.0;
    private double xmax = 10.0;
    private double ymin = -10.0;

    // pixels a world unit
    double scale() {
	return width / (xmax - xmin);
    }

    protected void draw(GraphicsContext g) {
    }

    public void draw(MGraphics g) {
	draw(new GraphicsContext(g.g, this));
    }

    public void setCoordinateRange(double xmin, double xmax, double ymin) {
	this.xmin = xmin;
	this.xmax = xmax;
	this.ymin = ymin;
	redraw();
    }

    public Point toScreen(RealPoint point) {
	return new Point((int) Math.round((point.x - xmin) * scale()), (int) Math.round(height - (point.y - ymin) * scale()));
    }

    public RealPoint toWorld(Point point) {
	return new RealPoint(xmin + point.x / scale(), ymin + (height - point.y) / scale());
    }

    public CoordinatePanel(MApplet owner) {
	super(owner);
    }
}
