/* TextLabel.java - stand-in for the matti toolkit's label component on an applet. */
package matti.gui;

public class TextLabel extends java.awt.Label {

    public void setShown(boolean shown) {
	setVisible(shown);
    }

    public TextLabel(MApplet owner, String text) {
	super(text);
	owner.add(this);
    }
}
