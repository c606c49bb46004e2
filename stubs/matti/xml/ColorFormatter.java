/* ColorFormatter.java - stand-in for the matti toolkit's writer of a colour in XML, as "#RRGGBB". */
package matti.xml;

public class ColorFormatter {

    public String format(matti.gui.MColor color) {
	return String.format("#%06X", color.getRGB() & 0xFFFFFF);
    }
}
