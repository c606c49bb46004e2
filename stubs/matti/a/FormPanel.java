/* FormPanel.java - stand-in for the matti toolkit's form: a CoordinatePanel that holds fields and
   steppers, draws the shapes given to addChild, and may draw a grid and axes. */
package matti.a;

import matti.d.RealPoint;
import matti.geom.Point;
import matti.gui.GraphicsContext;
import matti.gui.MColor;

public class FormPanel extends matti.gui.CoordinatePanel {

    // This stand-in has no form resources to read the title from: it holds the one form's title.
    private String title = "Spinner Regions";
    private boolean gridVisible = true;
    private boolean axesVisible = true;

    public void addChild(java.awt.Component shape) {
	add(shape);
    }

    public String getTitle() {
	return title;
    }

    public void setGridVisible(boolean visible) {
	gridVisible = visible;
	redraw();
    }

    public void setAxesVisible(boolean visible) {
	axesVisible = visible;
	redraw();
    }

    public void setAntialiasing(boolean on) {
	antialiasing = on;
	redraw();
    }

    protected void draw(GraphicsContext g) {
	RealPoint low = toWorld(new Point(0, height));
	RealPoint high = toWorld(new Point(width, 0));
	g.setColor(MColor.LIGHT_GRAY);
	for (double x = Math.ceil(low.x / 10) * 10; gridVisible && x <= high.x; x += 10) {
	    g.drawLine(new RealPoint(x, low.y), new RealPoint(x, high.y), 1);
	}
	for (double y = Math.ceil(low.y / 10) * 10; gridVisible && y <= high.y; y += 10) {
	    g.drawLine(new RealPoint(low.x, y), new RealPoint(high.x, y), 1);
	}
	g.setColor(MColor.BLACK);
	if (axesVisible) {
	    g.drawLine(new RealPoint(low.x, 0), new RealPoint(high.x, 0), 1);
	    g.drawLine(new RealPoint(0, low.y), new RealPoint(0, high.y), 1);
	}
    }

    public FormPanel(matti.gui.MApplet owner) {
	super(owner);
    }
}
