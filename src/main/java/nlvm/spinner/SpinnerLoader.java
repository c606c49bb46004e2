/*
 * Reads a saved workspace from XML by finding the SpinnerApplet root and its SpinnerWorkspace
 * child, then replacing the applet's categories with each Category element's name, color and size.
 * If the root or the workspace is missing, the current categories stay as they are.
 */
package nlvm.spinner;

/*
	SpinnerLoader.java  - An XML Loader for the SpinnerApplet.
*/

public class SpinnerLoader extends matti.xml.XmlAppletLoader {

    private SpinnerApplet applet;
    private matti.xml.ColorParser colorParser = new matti.xml.ColorParser();
    
    protected void loadDocument() {
	matti.xml.XmlElement appletNode = findRoot("SpinnerApplet");
	if (appletNode == null) {
	    return;
	}
	matti.xml.XmlElement workspaceNode = appletNode.child("SpinnerWorkspace");
	if (workspaceNode == null) {
	    return;
	}
	loadCategories(workspaceNode);
	applet.updateWorkspace();
    }
    
    private final void loadCategories(matti.xml.XmlElement workspace) {
	applet.clear();
	int index = 0;
	for (matti.xml.XmlElementIterator e = workspace.children("Category"); e.hasNext(); ) {
	    matti.xml.XmlElement node = e.next();
	    String name = node.attribute("name");
	    // Categories with no name, or with the text null as their name, are skipped without using
	    // up an index.
	    if (name == null || name.equals("null")) {
		continue;
	    }
	    matti.gui.MColor color = colorParser.parse(node.attribute("color"));
	    // The size defaults to 1 when the attribute is absent.
	    int size = node.intAttribute("size", 1);
	    applet.setCategory(index++, name, color, size);
	}
	applet.updateWorkspace();
    }

    public void reset() {
	applet.reset();
    }
    
    public SpinnerLoader(matti.gui.MApplet applet) {
	super(applet);
	this.applet = (SpinnerApplet)applet;
    }

}
