/* SpinnerWheelTest.java - the start: the wheel's default regions as drawn, and the region under the
   pointer as getSelectedIndex finds it. */
package nlvm.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import org.junit.Test;

public class SpinnerWheelTest extends PageTest {

    // The colour drawn near the rim of the wheel at the angle, past the labels.
    int colorAt(BufferedImage image, double angle) {
	SpinnerWheel wheel = applet.spinnerWheel;
	double r = 0.98 * wheel.radius;
	matti.geom.Point p = wheel.toScreen(new matti.d.RealPoint(r * Math.cos(angle), r * Math.sin(angle)));
	return image.getRGB(p.x, p.y) & 0xFFFFFF;
    }

    BufferedImage drawWheel() throws Exception {
	BufferedImage image = new BufferedImage(430, 430, BufferedImage.TYPE_INT_RGB);
	onEventThread(() -> applet.spinnerWheel.paint(image.getGraphics()));
	return image;
    }

    @Test
    public void startShowsFiveEqualNamedRegionsAndTheButtons() throws Exception {
	String[] names = { "Purple", "Yellow", "Green", "Red", "Orange" };
	assertEquals(450, applet.getWidth());
	assertEquals(490, applet.getHeight());
	assertEquals(5, applet.spinnerWheel.regions.size());
	BufferedImage image = drawWheel();
	for (int i = 0; i < 5; i++) {
	    assertEquals(names[i], region(i).name);
	    assertEquals(1, region(i).weight);
	    // drawWheel lays the sectors clockwise from a full turn
	    assertEquals(names[i], region(i).color.getRGB() & 0xFFFFFF, colorAt(image, 2 * Math.PI * (1 - (i + 0.5) / 5)));
	}
	assertTrue(applet.spinnerWheel.isVisible());
	assertFalse(applet.categoryChart.isVisible());
	assertEquals("Change Spinner", applet.changeSpinnerButton.getLabel());
	assertEquals("Spin", applet.spinButton.getLabel());
	assertEquals("Record Results", applet.recordButton.getLabel());
	assertTrue(applet.changeSpinnerButton.isShown() && applet.spinButton.isShown() && applet.recordButton.isShown());
	assertFalse(applet.spinsField.isVisible());
    }

    @Test
    public void selectedIndexIsTheRegionDrawnUnderThePointer() throws Exception {
	int[] weights = { 3, 1, 2, 5, 1 };
	for (int i = 0; i < 5; i++) {
	    region(i).weight = weights[i];
	}
	BufferedImage image = drawWheel();
	// the weights make sector edges every 30 degrees; the pointer is tried between them, also
	// where the angle is negative, as turning clockwise leaves it
	for (int k = -72; k < 72; k++) {
	    double angle = (k + 0.5) * Math.PI / 36;
	    applet.spinnerWheel.angle = angle;
	    int index = applet.spinnerWheel.getSelectedIndex();
	    assertEquals("angle " + angle, region(index).color.getRGB() & 0xFFFFFF, colorAt(image, angle));
	}
    }
}
