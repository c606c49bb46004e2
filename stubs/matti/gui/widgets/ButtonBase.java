/* ButtonBase.java - stand-in for the matti toolkit's button: an AWT button placed in its owner.
   A click, or the space bar, presses and releases it for its listeners. */
package matti.gui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class ButtonBase extends java.awt.Button implements ActionListener {

    private Vector<ButtonListener> listeners = new Vector<ButtonListener>();

    public void addButtonListener(ButtonListener listener) {
	listeners.addElement(listener);
    }

    public void actionPerformed(ActionEvent event) {
	for (ButtonListener listener : listeners) {
	    listener.buttonPressed(this);
	    listener.buttonReleased(this);
	}
    }

    public boolean isShown() {
	return isVisible();
    }

    public void setShown(boolean shown) {
	setVisible(shown);
    }

    public ButtonBase(java.awt.Container owner, String label) {
	super(label);
	addActionListener(this);
	owner.add(this);
    }
}
