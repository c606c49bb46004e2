/* SliderListener.java - stand-in for the matti toolkit's receiver of a slider's changes. */
package matti.gui.c;

public interface SliderListener {

    public void onSliderChanged(Slider slider);
}
