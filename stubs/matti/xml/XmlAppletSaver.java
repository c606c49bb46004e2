/* XmlAppletSaver.java - stand-in for the matti toolkit's writer of an applet's XML document: save()
   writes out the lines that write() produces. */
package matti.xml;

import java.io.PrintWriter;
import java.io.Writer;

public class XmlAppletSaver {

    private PrintWriter out;

    public void write() {
    }

    protected void writeLine(String line) {
	out.println(line);
    }

    public void save(Writer writer) {
	out = new PrintWriter(writer);
	write();
	out.flush();
    }

    public XmlAppletSaver(matti.gui.MApplet applet) {
    }
}
