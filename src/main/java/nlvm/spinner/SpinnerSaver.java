/*
 * Writes the applet's categories as XML in the layout SpinnerLoader reads: a SpinnerApplet root
 * wrapping a SpinnerWorkspace element, with one Category element for each editor row that has a
 * color.
 */
package nlvm.spinner;

/*
	SpinnerSaver.java  - An XML writer for the SpinnerApplet.
*/

public class SpinnerSaver extends matti.xml.XmlAppletSaver {

    private SpinnerApplet applet;
    private matti.xml.ColorFormatter colorWriter = new matti.xml.ColorFormatter();
    
    public void write() {
	writeLine("<?xml version='1.0'?>");
	writeLine("<SpinnerApplet>");
	writeWorkspace();
	writeLine("</SpinnerApplet>");
    }
    
    private final void writeWorkspace() {
	writeLine(" <SpinnerWorkspace>");
	matti.gui.MColor[] categoryColors = applet.getCategoryColors();
	String[] categoryNames = applet.getCategoryNames();
	String[] categorySizes = applet.getCategorySizes();
	for (int index = 0; index < categoryNames.length; index++) {
	    // Rows without a color are left out of the file.
	    if (categoryColors[index] != null) {
		// Ampersand is replaced first so the entities added afterwards are not escaped again;
		// escaping both quote characters keeps the single-quoted attribute intact.
		String name = categoryNames[index].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
		writeLine("  <Category name='" + name + "' color='" + colorWriter.format(categoryColors[index]) + "' size='" + categorySizes[index] + "' />"); 
	    }
	}
	writeLine(" </SpinnerWorkspace>");
    }
    
    public SpinnerSaver(matti.gui.MApplet applet) {
	super(applet);
	this.applet = (SpinnerApplet)applet;
    }

}
