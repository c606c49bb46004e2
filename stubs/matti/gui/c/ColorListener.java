/* ColorListener.java - stand-in for the matti toolkit's receiver of a chosen colour. */
package matti.gui.c;

public interface ColorListener {

    public void onColorChanged(matti.gui.MColor color);
}
