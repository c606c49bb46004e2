/* XmlElement.java - stand-in for the matti toolkit's XML element, over a javax.xml DOM element. */
package matti.xml;

import org.w3c.dom.Element;

public class XmlElement {

    Element element;

    public String attribute(String name) {
	return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    public int intAttribute(String name, int missing) {
	String value = attribute(name);
	return value == null ? missing : Integer.parseInt(value.trim());
    }

    public XmlElementIterator children(String name) {
	return new XmlElementIterator(this, name);
    }

    // The first child element of that name, or null.
    public XmlElement child(String name) {
	XmlElementIterator found = children(name);
	return found.hasNext() ? found.next() : null;
    }

    XmlElement(Element element) {
	this.element = element;
    }
}
