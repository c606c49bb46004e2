/* RegionEditorTest.java - Change Spinner, the editor's rows, stepper and palette, Apply and Reset. */
package nlvm.spinner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import matti.gui.MColor;
import matti.gui.c.Slider;
import org.junit.Before;
import org.junit.Test;

public class RegionEditorTest extends PageTest {

    RegionEditor editor;

    /**
     * Only the Slider children count, in the order getComponents returns them, so row n is the
     * n-th stepper added to the editor.
     */
    Slider slider(int row) {
	return (Slider) Arrays.stream(editor.getComponents()).filter(c -> c instanceof Slider).toArray()[row];
    }

    /**
     * Slider.setValue only stores the value and repaints; listeners hear of a change only from a
     * mouse press. So the test calls onSliderChanged itself, on the event thread, as a click on
     * the stepper would.
     */
    void step(int row, int value) throws Exception {
	onEventThread(() -> {
	    slider(row).setValue(value);
	    editor.onSliderChanged(slider(row));
	});
    }

    // focuses the row's name field, then clicks the colour in the palette
    void pick(int row, MColor color) throws Exception {
	// Focus comes first because the palette colour goes to the row whose name field holds the
	// focus.
	onEventThread(() -> {
	    editor.nameFields[row].gainFocus();
	    editor.onColorChanged(color);
	});
    }

    /**
     * These are the names of the wheel's regions, not the editor's rows, so they show only what
     * Apply or syncRegions has copied over.
     */
    String[] regionNames() {
	String[] names = new String[applet.spinnerWheel.regions.size()];
	for (int i = 0; i < names.length; i++) {
	    names[i] = region(i).name;
	}
	return names;
    }

    /**
     * JUnit runs PageTest.openPage before this method, so the applet already exists when the
     * editor is taken from it.
     */
    @Before
    public void openEditor() throws Exception {
	editor = applet.categoryChart;
	press(applet.changeSpinnerButton);
	// lets the first field's focus arrive before a test moves it
	Thread.sleep(300);
	// invokeAndWait returns only after the events already queued have run, so this empty action
	// lets the focus events from the sleep be handled first.
	onEventThread(() -> { });
    }

    @Test
    public void changeSpinnerShowsTheEditorWithTheWheelsRegions() throws Exception {
	assertFalse(applet.spinnerWheel.isVisible());
	assertTrue(editor.isVisible() && applet.colorPalette.isVisible());
	assertTrue(applet.applyButton.isShown() && applet.resetButton.isShown());
	assertFalse(applet.changeSpinnerButton.isShown() || applet.spinButton.isShown() || applet.recordButton.isShown());
	assertEquals("Spinner Regions", editor.title.getLabelText());
	// There are ten rows: the five default regions, then five blank rows with count 0 and no
	// colour.
	assertArrayEquals(new String[] { "Purple", "Yellow", "Green", "Red", "Orange", "", "", "", "", "" }, editor.getNames());
	assertArrayEquals(new String[] { "1", "1", "1", "1", "1", "0", "0", "0", "0", "0" }, editor.getCounts());
	assertSame(MColor.PURPLE, editor.getColors()[0]);
	assertNull(editor.getColors()[5]);
    }

    @Test
    public void focusingANameFieldSelectsItsRowForThePalette() throws Exception {
	// An empty row shows white while its name field has the focus. It goes back to null once the
	// field loses the focus without a pick.
	onEventThread(() -> editor.nameFields[6].gainFocus());
	assertSame(MColor.WHITE, editor.getColors()[6]);
	onEventThread(() -> editor.nameFields[6].loseFocus());
	assertNull(editor.getColors()[6]);

	pick(2, MColor.BLUE);
	assertSame(MColor.BLUE, editor.getColors()[2]);
    }

    @Test
    public void aPaletteColourTwoRowsAwayFromTheSelectedRowIsRefused() throws Exception {
	// Purple is already row 0's colour. Row 4 keeps orange, while row 1 takes purple.
	pick(4, MColor.PURPLE);
	assertSame(MColor.ORANGE, editor.getColors()[4]);
	pick(1, MColor.PURPLE);
	assertSame(MColor.PURPLE, editor.getColors()[1]);
    }

    @Test
    public void steppingARowSetsItsCountAndGivesItAColour() throws Exception {
	// Row 6 starts blank, so stepping it to 3 must also give it a colour. The test only requires
	// that colour to come from the applet's palette.
	step(6, 3);
	assertEquals("3", editor.getCounts()[6]);
	assertTrue(Arrays.asList(applet.paletteColors).contains(editor.getColors()[6]));
    }

    @Test
    public void applyShowsTheEditedRegionsOnTheWheelAndZeroesTheResults() throws Exception {
	// Recording first, and then setting a count by hand, gives Apply a non-zero result to clear.
	press(applet.recordButton);
	region(0).count = 4;
	onEventThread(() -> editor.nameFields[0].setText("Plum"));
	step(1, 3);
	// Row 5 is the first blank row. After Apply it becomes a sixth region, appended after Orange.
	onEventThread(() -> editor.setRow(5, "Sky", MColor.CYAN, 2));
	press(applet.applyButton);
	assertTrue(applet.spinnerWheel.isVisible());
	assertFalse(editor.isVisible());
	assertArrayEquals(new String[] { "Plum", "Yellow", "Green", "Red", "Orange", "Sky" }, regionNames());
	// The weight is the 3 that step set on row 1.
	assertEquals(3, region(1).weight);
	assertSame(MColor.CYAN, region(5).color);
	assertEquals(0, region(0).count);
    }

    @Test
    public void resetPutsTheFiveDefaultsBackIntoTheRows() throws Exception {
	// Reset must undo both kinds of edit. setRow changes a default row and step fills a blank row,
	// and the stepper itself must also return to 0.
	onEventThread(() -> editor.setRow(0, "Sky", MColor.CYAN, 4));
	step(6, 2);
	press(applet.resetButton);
	assertArrayEquals(new String[] { "Purple", "Yellow", "Green", "Red", "Orange", "", "", "", "", "" }, editor.getNames());
	assertArrayEquals(new String[] { "1", "1", "1", "1", "1", "0", "0", "0", "0", "0" }, editor.getCounts());
	assertEquals(0, slider(6).getValue());
    }

    @Test
    public void syncRegionsOverwritesRemovesAndAddsEntries() throws Exception {
	// The reference is kept so the test can check that syncRegions overwrites the existing entry
	// rather than making a new one.
	CategoryEntry first = region(0);
	onEventThread(() -> {
	    editor.setRow(0, "Plum", MColor.PURPLE, 1);
	    // A count of 0 drops Red. Sky is appended after Orange, so five entries remain and Sky
	    // sits at index 4.
	    editor.setRow(3, "Red", SpinnerApplet.RED_COLOR, 0);
	    editor.setRow(6, "Sky", MColor.CYAN, 2);
	    editor.syncRegions();
	});
	assertArrayEquals(new String[] { "Plum", "Yellow", "Green", "Orange", "Sky" }, regionNames());
	assertSame(first, region(0));
	assertEquals(2, region(4).weight);
    }
}
