/*
 * Draws a bar chart of spin counts with one equal-width column per entry of the shared list,
 * scaled so the largest count reaches the top. Horizontal grid lines mark each unit and vertical
 * lines separate the columns. recordSpin and resetCounts change the count stored on each
 * CategoryEntry itself, so any other holder of the same list sees the new tallies.
 */
package nlvm.spinner;

import java.util.Enumeration;

import matti.gui.DrawPanel;
import matti.gui.MApplet;
import matti.gui.MGraphics;

/*
	ResultsChart.java  - A category chart that shows results.
*/

public class ResultsChart extends DrawPanel {

    /**
     * The vertical scale never drops below 10, so a few spins fill only part of the height; it
     * grows to match the largest count.
     */
    private int maxCount = 10;
    private MApplet applet;
    private matti.util.ItemList results;
    private boolean labelsHidden = false;
    
    /**
     * Index is the position in the shared list, the same order in which the columns are drawn.
     */
    public void recordSpin(int index) {
	CategoryEntry entry = (CategoryEntry)results.item(index);
	entry.count++;
	if (entry.count > maxCount) {
	    maxCount = entry.count;
	}
	redraw();
    }
    
    public void resetCounts() {
	maxCount = 10;
	for (Enumeration iter = results.items(); iter.hasMoreElements(); ) {
	    CategoryEntry entry = (CategoryEntry)iter.nextElement();
	    entry.count = 0;
	}
	redraw();
    }
    
    public void draw(MGraphics g) {
	if (results == null) {
	    return;
	}
	int size = results.size();
	CategoryEntry entry;
	int column = 0;
	for (Enumeration iter = results.items(); iter.hasMoreElements(); ) {
	    entry = (CategoryEntry)iter.nextElement();
	    if (entry.count > 0) {
		g.setColor(entry.color);
		// Left edge is column*width/size and the bar top is height - count*height/maxCount; for
		// example, width 400, five entries, column 2 and count 3 with maxCount 10 give x 160 and a
		// top at 0.7 of the height.
		g.fill(new matti.geom.Rect(column * width / size, height - entry.count * height / maxCount, Math.round(width / size) + 1, height));
	    }
	    column++;
	}
	g.setColor(matti.gui.MColor.BLACK);
	// Unit grid lines are drawn only while maxCount is below 100.
	if (maxCount < 100) {
	    for (int a = 1; a < maxCount; a++) {
		g.drawLine(0, a * height / maxCount, width, a * height / maxCount);
	    }
	}
	for (int a = 1; a < size; a++) {
	    g.drawLine(a * width / size, 0, a * width / size, height);
	}
	if (labelsHidden) {
	    return;
	}
	int counter = 0;
	int textHeight = g.getFontHeight();
	for (Enumeration iter = results.items(); iter.hasMoreElements(); ) {
	    entry = (CategoryEntry)iter.nextElement();
	    if (entry.count > 0) {
		String text = "" + entry.count;
		int pad = 3;
		int w1 = g.stringWidth(text) + 4 * pad;
		// Centers the label box on its column: with width 400 and five columns, column 0 has
		// center 400*1/10 = 40, and the box starts half its width (text width plus 12) to the left
		// of that.
		int x = width * (2 * counter + 1) / (2 * size) - w1 / 2;
		// Puts the baseline half a unit plus a third of a text line below the bar top, so the
		// label sits inside the bar near its top.
		int y = height + height / (2 * maxCount) - entry.count * height / maxCount + textHeight / 3;
		// If the box would start above the panel, the baseline moves to textHeight so the whole
		// box stays visible.
		if (y - (textHeight - pad) < 0) {
		    y = textHeight;
		}
		g.setColor(matti.gui.MColor.WHITE);
		g.drawBox(x, y - (textHeight - pad), w1, textHeight + pad, true);
		g.setColor(matti.gui.MColor.BLACK);
		g.drawString(text, new matti.geom.Point(x + 2 * pad, y));
	    }
	    counter++;
	}
    }
    
    /**
     * Showing the labels again redraws at once, while hiding them takes effect at the next redraw.
     */
    public void setLabelsHidden(boolean hidden) {
	labelsHidden = hidden;
	if (!hidden) {
	    redraw();
	}
    }
    
    public void setupComponent() {
	setStyle(matti.gui.Style.PLAIN);
    }
    
    public ResultsChart(MApplet applet, matti.util.ItemList results) {
	super(applet);
	this.applet = applet;
	this.results = results;
    }

}
