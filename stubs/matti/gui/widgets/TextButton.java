/* TextButton.java - stand-in for the matti toolkit's button with a text on an applet. */
package matti.gui.widgets;

public class TextButton extends ButtonBase {

    public TextButton(matti.gui.MApplet owner, String text) {
	super(owner, text);
    }
}
