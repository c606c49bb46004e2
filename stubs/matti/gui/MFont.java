/* MFont.java - stand-in for the matti toolkit's font. */
package matti.gui;

public class MFont extends java.awt.Font {

    public MFont(String name, int style, int size) {
	super(name, style, size);
    }
}
