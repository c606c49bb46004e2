/* ItemList.java - stand-in for the matti toolkit's list of items: a Vector under the toolkit's
   names. */
package matti.util;

import java.util.Enumeration;
import java.util.Vector;

public class ItemList extends Vector<Object> {

    public Object item(int index) {
	return elementAt(index);
    }

    public Enumeration<Object> items() {
	return elements();
    }

    public void clearItems() {
	removeAllElements();
    }

    public ItemList(int capacity) {
	super(capacity);
    }
}
