/* PageTest.java - base of the tests: the applet as the page starts it, and a way to act on the
   AWT event thread, where the page's clicks and the timer's ticks run. */
package nlvm.spinner;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import org.junit.After;
import org.junit.Before;
import page.SpinnerPage;

public abstract class PageTest {

    SpinnerPage page;
    SpinnerApplet applet;

    interface Action {
	void run() throws Exception;
    }

    static void onEventThread(Action action) throws Exception {
	Exception[] failure = new Exception[1];
	EventQueue.invokeAndWait(() -> {
	    try {
		action.run();
	    } catch (Exception ex) {
		failure[0] = ex;
	    }
	});
	if (failure[0] != null) {
	    throw failure[0];
	}
    }

    // as a click does, through the listeners the button was given
    void press(matti.gui.widgets.ButtonBase button) throws Exception {
	onEventThread(() -> button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel())));
    }

    CategoryEntry region(int index) {
	return (CategoryEntry) applet.spinnerWheel.regions.item(index);
    }

    @Before
    public void openPage() throws Exception {
	onEventThread(() -> page = new SpinnerPage());
	applet = page.applet;
    }

    @After
    public void closePage() throws Exception {
	onEventThread(() -> {
	    applet.destroy();
	    page.dispose();
	});
    }
}
