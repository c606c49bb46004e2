/* Focusable.java - stand-in for the matti toolkit's part that is told of the keyboard focus. */
package matti.gui.focus;

public interface Focusable {

    public void gainFocus();

    public void loseFocus();
}
