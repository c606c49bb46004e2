/* MGraphics.java - stand-in for the matti toolkit's drawing surface in pixels. */
package matti.gui;

import java.awt.Graphics;

public class MGraphics {

    protected Graphics g;

    public void setColor(MColor color) {
	g.setColor(color);
    }

    public int getFontHeight() {
	return g.getFontMetrics().getHeight();
    }

    public int stringWidth(String text) {
	return g.getFontMetrics().stringWidth(text);
    }

    public void fill(matti.geom.Rect rect) {
	g.fillRect(rect.x, rect.y, rect.width, rect.height);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
	g.drawLine(x1, y1, x2, y2);
    }

    public void drawBox(int x, int y, int width, int height, boolean filled) {
	if (filled) {
	    g.fillRect(x, y, width, height);
	} else {
	    g.drawRect(x, y, width, height);
	}
    }

    public void drawString(String text, matti.geom.Point point) {
	g.drawString(text, point.x, point.y);
    }

    public MGraphics(Graphics g) {
	this.g = g;
    }
}
