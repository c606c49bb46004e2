/* TextLabel.java - stand-in for the matti toolkit's label drawn inside a form, at its own bounds. */
package matti.gui.b;

import java.awt.FontMetrics;
import java.awt.Graphics;
import matti.gui.MColor;
import matti.gui.MFont;

public class TextLabel extends java.awt.Component {

    private String text;
    private boolean centered = false;

    public void setLabelFont(MFont font) {
	setFont(font);
    }

    public void setTextColor(MColor color) {
	setForeground(color);
    }

    public String getLabelText() {
	return text;
    }

    public void setLabelText(String text) {
	this.text = text;
	repaint();
    }

    public void centerText() {
	centered = true;
	repaint();
    }

    public void paint(Graphics g) {
	FontMetrics metrics = g.getFontMetrics();
	int x = centered ? (getWidth() - metrics.stringWidth(text)) / 2 : 0;
	g.drawString(text, x, (getHeight() + metrics.getAscent() - metrics.getDescent()) / 2);
    }

    public TextLabel(String text, int x, int y, int width, int height) {
	this.text = text;
	setBounds(x, y, width, height);
    }
}
