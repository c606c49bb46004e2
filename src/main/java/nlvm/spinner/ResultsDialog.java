/*
 * Shows a results chart for the spinner regions above a bottom row holding a Clear and a Close
 * button. initialize builds the chart and both buttons from the dialog's size and from the parent
 * and region list set by the constructor. Releasing Clear resets the chart's counts, and releasing
 * Close asks the parent applet to close the results.
 */
package nlvm.spinner;

import matti.gui.MApplet;
import matti.gui.widgets.ButtonBase;
import matti.gui.widgets.ButtonListener;
import matti.gui.widgets.TextButton;

public class ResultsDialog extends MApplet
  implements ButtonListener
{
  SpinnerApplet parent;
  TextButton closeButton;
  TextButton clearButton;
  ResultsChart resultsPanel;
  private matti.util.ItemList regions;

  public void buttonPressed(ButtonBase button)
  {
  }

  /**
   * Only a release acts; buttonPressed does nothing.
   */
  public void buttonReleased(ButtonBase button) {
    if (button == this.clearButton)
    {
      this.resultsPanel.resetCounts();
    }
    else if (button == this.closeButton) {
      this.parent.closeResults();
    }
  }
  public ResultsChart getResultsPanel() {
    return this.resultsPanel;
  }

  protected void initialize() {
    matti.gui.MFont buttonFont = new matti.gui.MFont("Serif", matti.gui.MFont.BOLD, 15);
    int gap = 10;
    int width = 130;
    int height = 30;
    int rowY = super.height - (height + gap);

    // spread the buttons evenly across the bottom row
    int buttons = 2;
    // bw is the equal gap left of, between and right of the two 130-pixel buttons. With a width of
    // 500, bw = (500 − 260) / 3 = 80, so Clear starts at 80 and Close at 80 + 80 + 130 = 290.
    int bw = (super.width - buttons * width) / (buttons + 1);
    int bx = bw;

    this.clearButton = new TextButton(this, this.parent.translate("Clear"));
    this.clearButton.setBounds(bx, rowY, width, height);
    this.clearButton.setFont(buttonFont);
    this.clearButton.addButtonListener(this);

    bx += bw + width;
    this.closeButton = new TextButton(this, this.parent.translate("Close"));
    this.closeButton.setBounds(bx, rowY, width, height);
    this.closeButton.setFont(buttonFont);
    this.closeButton.addButtonListener(this);

    // The chart fills the space above the buttons, with a 10-pixel margin on every side.
    int resultsWidth = super.width - 2 * gap;
    int resultsHeight = rowY - 2 * gap;

    this.resultsPanel = new ResultsChart(this, this.regions);
    this.resultsPanel.setBounds(gap, gap, resultsWidth, resultsHeight);
  }

  public ResultsDialog(SpinnerApplet spinnerApplet, matti.util.ItemList regions) {
    this.parent = spinnerApplet;
    this.regions = regions;
  }
}
