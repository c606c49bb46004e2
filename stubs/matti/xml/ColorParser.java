/* ColorParser.java - stand-in for the matti toolkit's reader of a colour in XML, as ColorFormatter
   writes it ("#RRGGBB"). */
package matti.xml;

import matti.gui.MColor;

public class ColorParser {

    public MColor parse(String text) {
	if (text == null) {
	    return null;
	}
	int rgb = Integer.decode(text.trim());
	return new MColor((rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255);
    }
}
