/* ColorPalette.java - stand-in for the matti toolkit's colour palette: a row or column of colour
   cells; a click selects a cell and hands its colour to the target. */
package matti.gui.widgets;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import matti.gui.MColor;
import matti.gui.c.ColorListener;

public class ColorPalette extends java.awt.Canvas {

    private MColor[] colors;
    private MColor selected;
    private ColorListener target;
    private int cellWidth = 20;
    private int cellHeight = 20;
    private boolean vertical = false;

    public void setCellSize(int width, int height) {
	cellWidth = width;
	cellHeight = height;
	repaint();
    }

    public void setVertical(boolean vertical) {
	this.vertical = vertical;
	repaint();
    }

    public void setTarget(ColorListener target) {
	this.target = target;
    }

    public void setShown(boolean shown) {
	setVisible(shown);
    }

    public void setSelectedColor(MColor color) {
	selected = color;
	repaint();
    }

    public void paint(Graphics g) {
	for (int i = 0; i < colors.length; i++) {
	    int x = vertical ? 0 : i * cellWidth;
	    int y = vertical ? i * cellHeight : 0;
	    g.setColor(colors[i]);
	    g.fillRect(x, y, cellWidth, cellHeight);
	    g.setColor(MColor.BLACK);
	    g.drawRect(x, y, cellWidth - 1, cellHeight - 1);
	    if (colors[i].sameAs(selected)) {
		g.drawRect(x + 2, y + 2, cellWidth - 5, cellHeight - 5);
		g.setColor(MColor.WHITE);
		g.drawRect(x + 3, y + 3, cellWidth - 7, cellHeight - 7);
	    }
	}
    }

    protected void processMouseEvent(MouseEvent event) {
	int cell = vertical ? event.getY() / cellHeight : event.getX() / cellWidth;
	if (event.getID() == MouseEvent.MOUSE_PRESSED && cell < colors.length) {
	    setSelectedColor(colors[cell]);
	    if (target != null) {
		target.onColorChanged(colors[cell]);
	    }
	}
	super.processMouseEvent(event);
    }

    public ColorPalette(matti.gui.MApplet owner, MColor[] colors) {
	this.colors = colors;
	// a click leaves the keyboard focus where it was, in the form's field
	setFocusable(false);
	enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	owner.add(this);
    }
}
