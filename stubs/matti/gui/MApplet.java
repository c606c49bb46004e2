/* MApplet.java - stand-in for the matti toolkit's applet: an AWT applet whose parts sit at their
   own bounds, built by the hook initialize() once the applet knows its size. */
package matti.gui;

public class MApplet extends java.applet.Applet {

    protected int width;
    protected int height;

    public void init() {
	width = getWidth();
	height = getHeight();
	setLayout(null);
	initialize();
    }

    protected void initialize() {
    }

    public matti.f.Timer startTimer(matti.f.TimerListener listener, int milliseconds) {
	return new matti.f.Timer(listener, milliseconds);
    }

    // The program's only language is English, so there is no table to look the text up in.
    public String translate(String text) {
	return text;
    }
}
