/* Style.java - stand-in for the matti toolkit's panel styles: PLAIN is white in a black frame, NONE
   leaves the owner's background. */
package matti.gui;

public class Style {

    public static final Style PLAIN = new Style();
    public static final Style NONE = new Style();
}
