/* Slider.java - stand-in for the matti toolkit's value stepper: a click on its upper half raises
   the value by one, on its lower half lowers it, within the range, and tells the listeners. */
package matti.gui.c;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.Vector;
import matti.gui.MColor;

public class Slider extends java.awt.Canvas {

    private int minimum = 0;
    private int maximum = 100;
    private int value = 0;
    private Vector<SliderListener> listeners = new Vector<SliderListener>();

    public void addSliderListener(SliderListener listener) {
	listeners.addElement(listener);
    }

    public void setBackgroundColor(MColor color) {
	setBackground(color);
    }

    public void setRange(int minimum, int maximum) {
	this.minimum = minimum;
	this.maximum = maximum;
    }

    public int getValue() {
	return value;
    }

    public void setValue(int value) {
	this.value = value;
	repaint();
    }

    public void paint(Graphics g) {
	int w = getWidth();
	int h = getHeight();
	g.setColor(MColor.BLACK);
	g.drawRect(0, 0, w - 1, h - 1);
	g.drawLine(0, h / 2, w, h / 2);
	g.fillPolygon(new int[] { w / 2, w - 5, 4 }, new int[] { 3, h / 2 - 3, h / 2 - 3 }, 3);
	g.fillPolygon(new int[] { w / 2, w - 5, 4 }, new int[] { h - 3, h / 2 + 3, h / 2 + 3 }, 3);
    }

    protected void processMouseEvent(MouseEvent event) {
	int next = value + (event.getY() < getHeight() / 2 ? 1 : -1);
	if (event.getID() == MouseEvent.MOUSE_PRESSED && next >= minimum && next <= maximum) {
	    setValue(next);
	    for (SliderListener listener : listeners) {
		listener.onSliderChanged(this);
	    }
	}
	super.processMouseEvent(event);
    }

    public Slider(java.awt.Container owner) {
	// a click leaves the keyboard focus where it was
	setFocusable(false);
	enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	owner.add(this);
    }
}
