/* MColor.java - stand-in for the matti toolkit's colour, with its named colours. */
package matti.gui;

public class MColor extends java.awt.Color {

    public static final MColor BLACK = new MColor(0, 0, 0);
    public static final MColor WHITE = new MColor(255, 255, 255);
    public static final MColor GRAY = new MColor(128, 128, 128);
    public static final MColor LIGHT_GRAY = new MColor(192, 192, 192);
    public static final MColor BLUE = new MColor(0, 0, 255);
    public static final MColor ORANGE = new MColor(255, 165, 0);
    public static final MColor MAGENTA = new MColor(255, 0, 255);
    public static final MColor CYAN = new MColor(0, 255, 255);
    public static final MColor YELLOW = new MColor(255, 255, 0);
    public static final MColor PINK = new MColor(255, 175, 175);
    public static final MColor GREEN = new MColor(0, 176, 0);
    public static final MColor BROWN = new MColor(150, 75, 0);
    public static final MColor NAVY = new MColor(0, 0, 128);
    public static final MColor PURPLE = new MColor(128, 0, 128);
    public static final MColor OLIVE = new MColor(128, 128, 0);
    public static final MColor TEAL = new MColor(0, 128, 128);

    public boolean sameAs(MColor other) {
	return other != null && other.getRGB() == getRGB();
    }

    public MColor(int red, int green, int blue) {
	super(red, green, blue);
    }
}
