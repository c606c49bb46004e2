/* XmlElementIterator.java - stand-in for the matti toolkit's walk over an element's children of
   one name, in document order. */
package matti.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlElementIterator {

    private Node next;
    private String name;

    public boolean hasNext() {
	return next != null;
    }

    public XmlElement next() {
	XmlElement found = new XmlElement((Element) next);
	next = following(next.getNextSibling());
	return found;
    }

    // The first element of the name from this node on, or null.
    private Node following(Node node) {
	while (node != null && !(node instanceof Element && ((Element) node).getTagName().equals(name))) {
	    node = node.getNextSibling();
	}
	return node;
    }

    XmlElementIterator(XmlElement parent, String name) {
	this.name = name;
	next = following(parent.element.getFirstChild());
    }
}
