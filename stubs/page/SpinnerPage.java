/* SpinnerPage.java - stand-in for the web page that hosted the applet: a window holding the spinner
   at 450 x 490, with the page's Open, Save and Reset in a File menu and a status line below. */
package page;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.Writer;
import nlvm.spinner.SpinnerApplet;
import nlvm.spinner.SpinnerLoader;
import nlvm.spinner.SpinnerSaver;

public class SpinnerPage extends Frame implements ActionListener {

    public SpinnerApplet applet = new SpinnerApplet();
    private Label status = new Label();

    public void actionPerformed(ActionEvent event) {
	String command = event.getActionCommand();
	status.setText("");
	if (command.equals("Reset")) {
	    new SpinnerLoader(applet).reset();
	    return;
	}
	boolean saving = command.equals("Save...");
	FileDialog chooser = new FileDialog(this, command, saving ? FileDialog.SAVE : FileDialog.LOAD);
	chooser.setVisible(true);
	if (chooser.getFile() == null) {
	    return;
	}
	File file = new File(chooser.getDirectory(), chooser.getFile());
	try {
	    if (saving) {
		try (Writer out = new FileWriter(file)) {
		    new SpinnerSaver(applet).save(out);
		}
	    } else {
		try (InputStream in = new FileInputStream(file)) {
		    new SpinnerLoader(applet).read(in);
		}
	    }
	} catch (Exception ex) {
	    status.setText(file.getName() + ": " + ex.getMessage());
	}
    }

    public static void main(String[] args) {
	new SpinnerPage();
    }

    public SpinnerPage() {
	super("Spinner");
	Menu menu = new Menu("File");
	String[] commands = { "Open...", "Save...", "Reset" };
	for (int i = 0; i < commands.length; i++) {
	    MenuItem item = new MenuItem(commands[i]);
	    item.addActionListener(this);
	    menu.add(item);
	}
	setMenuBar(new MenuBar());
	getMenuBar().add(menu);
	applet.setPreferredSize(new Dimension(450, 490));
	add(applet, BorderLayout.CENTER);
	add(status, BorderLayout.SOUTH);
	addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent event) {
		// A browser calls the applet's stop() before its destroy() when the page is left; closing
		// this window calls destroy() alone and then ends the program.
		applet.destroy();
		System.exit(0);
	    }
	});
	pack();
	setVisible(true);
	applet.init();
	applet.start();
    }
}
