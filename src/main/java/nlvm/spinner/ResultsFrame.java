/*
 * A separate window titled with the translated word Results, holding a ResultsDialog whose chart
 * it exposes to the applet. Closing the window calls the applet's closeResults, which only hides
 * it, so the same frame and its counts are reused later.
 */
package nlvm.spinner;

import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.event.WindowEvent;

/*
	ResultsFrame.java  - A frame for results.
*/

public class ResultsFrame extends Frame {

    private SpinnerApplet parent;
    private ResultsDialog resultsPanel;

    public ResultsChart getChart() {
	return resultsPanel.getResultsPanel();
    }
    
    public boolean handleEvent(Event event) {
	// Handling the close here and returning true keeps the default handling from running.
	if (event.id == Event.WINDOW_DESTROY) {
	    parent.closeResults();
	    return true;
	} else {
	    return super.handleEvent(event);
	}
    }

    public void onWindowEvent(WindowEvent e) {
	repaint();
    }
    
    public ResultsFrame(SpinnerApplet parent, matti.util.ItemList entries) {
	super(parent.translate("Results"));
	setBackground(Color.lightGray);
	this.parent = parent;
	resize(440, 480);
	resultsPanel = new ResultsDialog(parent, entries);
	resultsPanel.setLocation(0, 30);
	resultsPanel.setSize(440, 430);
	add(resultsPanel);
	setVisible(true);
	resultsPanel.init();
	setVisible(true);
    }
    
}
