/* NumberField.java - stand-in for the matti toolkit's number field: typing keeps to digits, up to
   the digit limit, with a minus sign and a decimal point where they are allowed. */
package matti.text;

public class NumberField extends InputField {

    private boolean negativeAllowed = true;
    private boolean decimalAllowed = true;
    private long digitLimit = 0;

    public void setNegativeAllowed(boolean allowed) {
	negativeAllowed = allowed;
    }

    public void setDecimalAllowed(boolean allowed) {
	decimalAllowed = allowed;
    }

    public void setDigitLimit(long limit) {
	digitLimit = limit;
    }

    // AWT text fields have no alignment: the number stays at the left.
    public void alignRight() {
    }

    public void setShown(boolean shown) {
	setVisible(shown);
    }

    protected boolean accepts(char typed) {
	String rest = textAround();
	if (typed == '-') {
	    return negativeAllowed && rest.indexOf('-') < 0 && getSelectionStart() == 0;
	}
	if (typed == '.') {
	    return decimalAllowed && rest.indexOf('.') < 0;
	}
	return Character.isDigit(typed) && (digitLimit == 0 || rest.replaceAll("\\D", "").length() < digitLimit);
    }

    public NumberField(matti.gui.MApplet owner, String text) {
	super(owner);
	setText(text);
    }
}
