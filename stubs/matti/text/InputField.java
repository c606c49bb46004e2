/* InputField.java - stand-in for the matti toolkit's text field: an AWT text field placed in its
   owner, told through gainFocus() and loseFocus() of the keyboard focus. Typed text is kept to
   the field's rules; text that is set is not. */
package matti.text;

import java.awt.AWTEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

public class InputField extends java.awt.TextField implements matti.gui.focus.Focusable {

    private int maxLength = 0;

    public boolean hasText() {
	return getText().length() > 0;
    }

    public void setMaxLength(int length) {
	maxLength = length;
    }

    public void deselect() {
	select(getCaretPosition(), getCaretPosition());
    }

    public void refreshField() {
	repaint();
    }

    public void focus() {
	requestFocus();
    }

    public void gainFocus() {
    }

    public void loseFocus() {
    }

    // The text as it would be if the typed character replaced the selection, without that character.
    protected String textAround() {
	return getText().substring(0, getSelectionStart()) + getText().substring(getSelectionEnd());
    }

    protected boolean accepts(char typed) {
	return maxLength == 0 || textAround().length() < maxLength;
    }

    protected void processKeyEvent(KeyEvent event) {
	char typed = event.getKeyChar();
	if (event.getID() == KeyEvent.KEY_TYPED && !Character.isISOControl(typed) && !accepts(typed)) {
	    event.consume();
	}
	super.processKeyEvent(event);
    }

    protected void processFocusEvent(FocusEvent event) {
	super.processFocusEvent(event);
	if (event.getID() == FocusEvent.FOCUS_GAINED) {
	    gainFocus();
	} else {
	    loseFocus();
	}
    }

    public InputField(java.awt.Container owner) {
	enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
	owner.add(this);
    }
}
