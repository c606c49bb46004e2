/* ButtonListener.java - stand-in for the matti toolkit's receiver of button presses. */
package matti.gui.widgets;

public interface ButtonListener {

    public void buttonPressed(ButtonBase button);

    public void buttonReleased(ButtonBase button);
}
