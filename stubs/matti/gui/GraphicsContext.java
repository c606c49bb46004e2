/* GraphicsContext.java - stand-in for the matti toolkit's drawing surface in a CoordinatePanel's
   world units; angles are in radians, counter-clockwise. Font sizes and widths stay in pixels. */
package matti.gui;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Arc2D;
import matti.d.Circle;
import matti.d.RealPoint;
import matti.geom.Point;

public class GraphicsContext extends MGraphics {

    private CoordinatePanel panel;

    public void setFont(MFont font) {
	g.setFont(font);
    }

    public void fillCircle(Circle circle) {
	fillArc(circle, 0.0, 2 * Math.PI);
    }

    public void fillArc(Circle circle, double start, double sweep) {
	Point center = panel.toScreen(circle.center);
	double r = circle.radius * panel.scale();
	((Graphics2D) g).fill(new Arc2D.Double(center.x - r, center.y - r, 2 * r, 2 * r, Math.toDegrees(start), Math.toDegrees(sweep), Arc2D.PIE));
    }

    public void drawLine(RealPoint from, RealPoint to, int width) {
	Graphics2D g2 = (Graphics2D) g;
	Stroke stroke = g2.getStroke();
	Point a = panel.toScreen(from);
	Point b = panel.toScreen(to);
	g2.setStroke(new BasicStroke(width));
	g2.drawLine(a.x, a.y, b.x, b.y);
	g2.setStroke(stroke);
    }

    public void fillPolygon(matti.d.Polygon polygon) {
	java.awt.Polygon shape = new java.awt.Polygon();
	for (int i = 0; i < polygon.count; i++) {
	    shape.addPoint(polygon.points[i].x, polygon.points[i].y);
	}
	g.fillPolygon(shape);
    }

    public void drawString(String text, RealPoint point) {
	drawString(text, panel.toScreen(point));
    }

    public GraphicsContext(Graphics g, CoordinatePanel panel) {
	super(g);
	this.panel = panel;
    }
}
