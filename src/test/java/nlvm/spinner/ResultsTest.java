/* ResultsTest.java - Spin, Record Results, many spins, Clear and Close, as the page's buttons run
   them. */
package nlvm.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import org.junit.Test;

public class ResultsTest extends PageTest {

    /**
     * Counts are read on the event thread, because the timer's ticks change them there.
     */
    int[] counts() throws Exception {
	int[] counts = new int[applet.spinnerWheel.regions.size()];
	onEventThread(() -> {
	    for (int i = 0; i < counts.length; i++) {
		counts[i] = region(i).count;
	    }
	});
	return counts;
    }

    int total() throws Exception {
	int total = 0;
	for (int count : counts()) {
	    total += count;
	}
	return total;
    }

    // Spins as the page's Spin button does, and waits for the timer to record them all.
    void spin(String spins, int expected) throws Exception {
	int before = total();
	onEventThread(() -> applet.spinsField.setText(spins));
	press(applet.spinButton);
	for (int waited = 0; total() < before + expected && waited < 30000; waited += 20) {
	    Thread.sleep(20);
	}
	Thread.sleep(300);
	assertEquals(before + expected, total());
    }

    /**
     * The results chart's parent is cast to ResultsDialog to reach the Clear and Close buttons.
     */
    ResultsDialog dialog() {
	return (ResultsDialog) applet.getResults().getParent();
    }

    @Test
    public void recordResultsOpensTheChartAndASpinCountsTheRegionUnderThePointer() throws Exception {
	press(applet.recordButton);
	assertTrue(applet.resultsFrame.isVisible());
	assertFalse(applet.recordButton.isShown());
	assertTrue(applet.spinsLabel.isVisible() && applet.spinsField.isVisible());
	double start = applet.spinnerWheel.angle;
	spin("1", 1);
	assertTrue(applet.spinnerWheel.angle != start);
	// After one spin, the only count is in the region under the pointer.
	assertEquals(1, counts()[applet.spinnerWheel.getSelectedIndex()]);
    }

    @Test
    public void manySpinsRecordExactlyThatMany() throws Exception {
	press(applet.recordButton);
	spin("3", 3);
	spin("25", 25);
    }

    @Test
    public void spinsThatAreNoNumberSpinOnceAndTooManyAreCapped() throws Exception {
	press(applet.recordButton);
	// Empty text spins once and writes "1" back. "5000" is capped to 1000 spins and the field
	// shows "1000".
	spin("", 1);
	assertEquals("1", applet.spinsField.getText());
	spin("5000", 1000);
	assertEquals("1000", applet.spinsField.getText());
    }

    @Test
    public void clearZeroesAndCloseHidesTheWindowUntilRecordResultsReusesIt() throws Exception {
	press(applet.recordButton);
	// Kept to check that Record Results reopens this same window with its counts intact: the 5
	// spun after Clear.
	ResultsFrame frame = applet.resultsFrame;
	spin("10", 10);
	press(dialog().clearButton);
	assertEquals(0, total());

	spin("5", 5);
	press(dialog().closeButton);
	assertFalse(frame.isVisible());
	assertTrue(applet.recordButton.isShown());
	assertFalse(applet.spinsField.isVisible());
	// Closing the results also puts the spins field back to "1".
	assertEquals("1", applet.spinsField.getText());

	press(applet.recordButton);
	assertSame(frame, applet.resultsFrame);
	assertTrue(frame.isVisible());
	assertEquals(5, total());

	// the window's own close box
	onEventThread(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
	assertFalse(frame.isVisible());
	assertTrue(applet.recordButton.isShown());
    }

    @Test
    public void closingThePageDisposesTheResultsWindow() throws Exception {
	press(applet.recordButton);
	// Only the applet is destroyed here. closePage still runs afterwards and destroys it again
	// before disposing the page.
	onEventThread(() -> applet.destroy());
	assertFalse(applet.resultsFrame.isDisplayable());
    }
}
