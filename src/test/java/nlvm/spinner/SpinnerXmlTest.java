/* SpinnerXmlTest.java - the page's Save, Open and Reset, through SpinnerSaver and SpinnerLoader. */
package nlvm.spinner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import matti.gui.MColor;
import org.junit.Test;

public class SpinnerXmlTest extends PageTest {

    /**
     * The saver runs on the event thread and writes into a string, so documents can be compared as
     * text.
     */
    String save() throws Exception {
	StringWriter out = new StringWriter();
	onEventThread(() -> new SpinnerSaver(applet).save(out));
	return out.toString();
    }

    /**
     * Any exception from read, such as a SAXException, is rethrown by onEventThread, so a test can
     * catch it.
     */
    void open(String xml) throws Exception {
	onEventThread(() -> new SpinnerLoader(applet).read(new ByteArrayInputStream(xml.getBytes("UTF-8"))));
    }

    /**
     * Writes one "name weight colour;" entry per region. A missing colour prints as null. An
     * opaque colour's getRGB prints as eight hex digits that start with ff.
     */
    String regions() {
	String text = "";
	for (int i = 0; i < applet.spinnerWheel.regions.size(); i++) {
	    CategoryEntry entry = region(i);
	    text += entry.name + " " + entry.weight + " " + (entry.color == null ? null : Integer.toHexString(entry.color.getRGB())) + "; ";
	}
	return text;
    }

    @Test
    public void aSavedSpinnerOpensAgainAfterReset() throws Exception {
	String defaults = regions();
	String savedDefaults = save();
	// split gives one more piece than there are matches, because the text before the first
	// Category is kept. So 6 pieces means 5 Category elements.
	assertEquals(5, savedDefaults.split("<Category ").length - 1);

	press(applet.changeSpinnerButton);
	onEventThread(() -> {
	    applet.categoryChart.setRow(0, "Plum", MColor.PURPLE, 3);
	    applet.categoryChart.setRow(5, "Sky", MColor.CYAN, 2);
	});
	press(applet.applyButton);
	String edited = regions();
	String saved = save();

	// Reset must restore the defaults both in the regions and in the saved text. Reopening the
	// edited save must then give back the same regions and the same text.
	onEventThread(() -> new SpinnerLoader(applet).reset());
	assertEquals(defaults, regions());
	assertEquals(savedDefaults, save());
	open(saved);
	assertEquals(edited, regions());
	assertEquals(saved, save());
    }

    @Test
    public void aNameWithQuotesAndAmpersandsOpensAsSaved() throws Exception {
	press(applet.changeSpinnerButton);
	// The name holds the characters XML must escape, in text and in both kinds of attribute quote.
	onEventThread(() -> applet.categoryChart.setRow(0, "a'<&\"", MColor.PURPLE, 3));
	press(applet.applyButton);
	String edited = regions();
	open(save());
	assertEquals(edited, regions());
    }

    @Test
    public void namelessRowsAreSkippedAndASizeDefaultsToOne() throws Exception {
	open("<SpinnerApplet><SpinnerWorkspace>"
	     + "<Category color='#00FF00' size='3'/>"
	     + "<Category name='null' color='#00FF00' size='3'/>"
	     + "<Category name='Sea' color='#008080'/>"
	     + "<Category name='Fog' size='4'/>"
	     + "</SpinnerWorkspace></SpinnerApplet>");
	// The element without a name and the one named 'null' are both dropped. That leaves Sea, whose
	// missing size becomes weight 1, and Fog, whose missing colour stays null.
	assertEquals(2, applet.spinnerWheel.regions.size());
	assertEquals("Sea", region(0).name);
	assertEquals(1, region(0).weight);
	assertEquals(MColor.TEAL.getRGB(), region(0).color.getRGB());
	assertEquals("Fog", region(1).name);
	assertEquals(4, region(1).weight);
	assertNull(region(1).color);
    }

    @Test
    public void aDocumentThatIsNotASpinnerLeavesTheSpinnerAsItWas() throws Exception {
	String before = regions();
	// The first document has the wrong root. The second has a Category outside SpinnerWorkspace.
	// Neither changes anything, and text that is not XML throws.
	open("<Other><SpinnerWorkspace><Category name='Sea' color='#008080'/></SpinnerWorkspace></Other>");
	open("<SpinnerApplet><Category name='Sea' color='#008080'/></SpinnerApplet>");
	try {
	    open("not XML");
	    fail("read a file that is not XML");
	} catch (org.xml.sax.SAXException expected) {
	}
	assertEquals(before, regions());
	// The editor's ten row names must be unchanged as well as the wheel.
	assertArrayEquals(new String[] { "Purple", "Yellow", "Green", "Red", "Orange", "", "", "", "", "" }, applet.getCategoryNames());
    }
}
