/* FramedBox.java - stand-in for the matti toolkit's box shape: a frame, filled or empty, drawn in
   a form. */
package matti.gui.shapes;

import java.awt.Graphics;
import matti.gui.MColor;

public class FramedBox extends java.awt.Component {

    private boolean filled = false;
    private MColor fillColor;
    private MColor frameColor = MColor.BLACK;

    public void setFilled(boolean filled) {
	this.filled = filled;
	repaint();
    }

    public void setFillColor(MColor color) {
	fillColor = color;
	repaint();
    }

    public void setFrameColor(MColor color) {
	frameColor = color;
	repaint();
    }

    public void paint(Graphics g) {
	if (filled && fillColor != null) {
	    g.setColor(fillColor);
	    g.fillRect(0, 0, getWidth(), getHeight());
	}
	g.setColor(frameColor);
	g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    }

    public FramedBox(matti.geom.Point corner, int width, int height) {
	setBounds(corner.x, corner.y, width, height);
    }
}
