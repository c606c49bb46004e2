/* XmlAppletLoader.java - stand-in for the matti toolkit's reader of an applet's XML document: read()
   parses the document with javax.xml, then hands it to loadDocument(). */
package matti.xml;

import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;

public class XmlAppletLoader {

    private Element root;

    public void read(InputStream in) throws Exception {
	root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
	loadDocument();
    }

    protected void loadDocument() {
    }

    // The document's root element when it has that name, else null.
    public XmlElement findRoot(String name) {
	return root.getTagName().equals(name) ? new XmlElement(root) : null;
    }

    // Puts the applet back as it was at the start.
    public void reset() {
    }

    public XmlAppletLoader(matti.gui.MApplet applet) {
    }
}
