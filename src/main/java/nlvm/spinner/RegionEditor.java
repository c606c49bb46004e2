/*
 * Edits up to ten spinner regions as rows, each with a count label, a 0–10 slider, a
 * four-character name field and a colour button, and moves them to and from the region list given
 * to the constructor. loadRows fills the rows from that list and syncRegions writes them back, so
 * row edits reach the list only when syncRegions runs. Moving a slider updates its row's count
 * label and gives an uncoloured row a random palette colour. Colour picks from the applet's
 * palette go to the row last chosen with selectRow, which selectedRow remembers. setupComponent
 * creates the row components, so it must run before any other row method.
 */
package nlvm.spinner;

import java.util.Enumeration;

import matti.gui.MColor;
import matti.gui.Style;
import matti.gui.b.TextLabel;
import matti.gui.c.ColorListener;
import matti.gui.c.Slider;
import matti.gui.c.SliderListener;

public class RegionEditor extends matti.a.FormPanel
  implements SliderListener, ColorListener
{
  private SpinnerApplet applet;
  public TextLabel title;
  /**
   * rowCount sizes every row array below, so changing it changes the number of rows in every
   * method.
   */
  private int rowCount = 10;
  private int selectedRow = 0;

  protected CategoryTextField[] nameFields = new CategoryTextField[rowCount];
  private ColorButton[] colorButtons = new ColorButton[rowCount];
  private TextLabel[] countLabels = new TextLabel[rowCount];
  private Slider[] sliders = new Slider[rowCount];
  private matti.util.ItemList regions;

  // Copies the filled rows into the region list, reusing existing entries.
  public void syncRegions() {
    // ent walks the region list in step with the filled rows, and end tracks the list's current
    // size. A row is filled when it has a colour and a positive slider value. Filled rows
    // overwrite entries in order and append once the list runs out: rows with weights 3, 0, 2
    // write entries 0 and 1.
    int ent = 0;
    int end = this.regions.size();

    for (int i = 0; i < this.rowCount; i++)
    {
      MColor c = this.colorButtons[i].getColor();
      String name = this.nameFields[i].hasText() ? this.nameFields[i].getText() : "";

      int weight = this.sliders[i].getValue();

      if ((c == null) || (weight <= 0)) {
        // An empty row removes the entry at the current position only when that position is past
        // the first two entries and still inside the list. ent is not advanced, so the next filled
        // row writes into the entry that slid into that slot.
        if ((ent < end) && (ent > 1))
        {
          this.regions.removeElementAt(ent);
          end--;
        }
      }
      else
      {
        if (ent > end - 1) {
          CategoryEntry sr = new CategoryEntry(name, c, weight);
          this.regions.add(sr);
          end++;
        } else {
          CategoryEntry sr = (CategoryEntry)this.regions.item(ent);
          sr.name = name;
          sr.color = c;
          sr.weight = weight;
        }
        ent++;
      }
    }
  }

  /**
   * Resets every row to blank name, no colour, count 0 and slider 0, without touching the region
   * list.
   */
  void clearRows() {
    for (int i = 0; i < this.rowCount; i++) {
      this.nameFields[i].setText("");
      this.colorButtons[i].setColor(null);
      this.countLabels[i].setLabelText("0");
      this.sliders[i].setValue(0);
    }
  }

  /**
   * These three getters return one value per row in row order; a null in getColors marks a row
   * with no colour.
   */
  MColor[] getColors() {
    MColor[] list = new MColor[this.colorButtons.length];
    for (int i = 0; i < this.colorButtons.length; i++) {
      list[i] = this.colorButtons[i].getColor();
    }
    return list;
  }
  String[] getNames() {
    String[] list = new String[this.nameFields.length];
    for (int i = 0; i < this.nameFields.length; i++) {
      list[i] = this.nameFields[i].getText();
    }
    return list;
  }
  String[] getCounts() {
    String[] list = new String[this.countLabels.length];
    for (int i = 0; i < list.length; i++) {
      list[i] = this.countLabels[i].getLabelText();
    }
    return list;
  }

  /**
   * A row whose colour button is disabled is given white first, so the palette has a colour to
   * show as selected.
   */
  public void selectRow(int ent) {
    this.selectedRow = ent;
    if (!this.colorButtons[ent].isEnabled())
    {
      this.colorButtons[ent].setColor(MColor.WHITE);
      redraw();
    }
    this.applet.colorPalette.setSelectedColor(this.colorButtons[ent].getColor());
  }
  public void clearRow(int ent) {
    // The colour is cleared only when the name is blank and the colour is missing or white, so a
    // named row or a row with a real colour keeps it.
    if ((!this.nameFields[ent].hasText()) && ((this.colorButtons[ent] == null) || (this.colorButtons[ent].getColor() == null) || (this.colorButtons[ent].getColor().sameAs(MColor.WHITE)))) {
      this.colorButtons[ent].setColor(null);
      redraw();
    }
  }
  /**
   * Rows are filled from the list in order. Rows past the end of the list are reset, and entries
   * after the tenth are not shown.
   */
  public void loadRows() {
    Enumeration e = this.regions.items();
    for (int i = 0; i < this.rowCount; i++) {
      if (e.hasMoreElements()) {
        CategoryEntry sr = (CategoryEntry)e.nextElement();
        this.nameFields[i].setText(sr.name);
        this.colorButtons[i].setColor(sr.color);
        this.countLabels[i].setLabelText("" + sr.weight);
        this.sliders[i].setValue(sr.weight);
      }
      else {
        this.nameFields[i].setText("");
        this.colorButtons[i].setColor(null);
        this.countLabels[i].setLabelText("0");
        this.sliders[i].setValue(0);
      }
    }
  }

  public int countFilledRows() {
    int count = 0;
    for (int i = 0; i < this.rowCount; i++) {
      // A row counts when it has a name or an enabled colour button, even if its slider is at 0.
      if ((this.nameFields[i].hasText()) || (this.colorButtons[i].isEnabled())) {
        count++;
      }
    }
    return count;
  }

  public void setRow(int row, String name, MColor c, int value) {
    this.nameFields[row].setText(name);
    this.colorButtons[row].setColor(c);
    this.countLabels[row].setLabelText("" + value);
    this.sliders[row].setValue(value);
  }

  public void onColorChanged(MColor color)
  {
    // find the run of rows that share the new colour or contain the selected row
    int endsel = 0; int ent = 0; boolean endp = false;
    // The scan stops at the end of the first run of rows that match the colour or are the selected
    // row. ent is the run's first row and endsel its last; endsel stays 0 when the run reaches the
    // final row.
    for (int i = 0; i < this.rowCount; i++) {
      MColor c = this.colorButtons[i].getColor();
      if (((c != null) && (c.sameAs(color))) || (i == this.selectedRow))
      {
        if (!endp) {
          ent = i;
          endp = true;
        } else {
          this.nameFields[i].deselect();
        }
      }
      else if (endp) {
        endsel = i - 1;
        break;
      }
    }
    // If that run lies at least two rows away from the selected row at both ends, the palette goes
    // back to the selected row's colour. Example: rows 0–1 red, selected row 5, new colour red:
    // the run is 0–1, distances 4 and 5, so row 5 is unchanged. In any other case the selected row
    // takes the new colour.
    if ((endp) && (Math.abs(endsel - this.selectedRow) >= 2) && (Math.abs(ent - this.selectedRow) >= 2))
    {
      this.applet.colorPalette.setSelectedColor(this.colorButtons[this.selectedRow].getColor());
    }
    else {
      setColor(color, this.selectedRow);
    }
    redraw();
  }
  private final void setColor(MColor color, int row) {
    this.colorButtons[row].setColor(color);
  }

  public void setupComponent()
  {
    int lineHeight = 33;
    int y = 80;
    int x = 70;

    int padding = 10;

    int countWidth = 20; int countHeight = 20;
    int sliderWidth = 24; int sliderHeight = 30;

    int margin = padding;

    // Columns sit left to right at x = 70 (count), 100 (slider), 134 (name) and 284 (colour), each
    // the previous column plus its width and a 10-pixel margin. Row i sits at y = 80 + 33·i, so
    // row 9 starts at 377.
    int ex = x + (countWidth + margin);

    int nameWidth = 140;
    int nameHeight = 24;
    int ew = ex + (sliderWidth + margin);

    int colorX = ew + (nameWidth + margin);
    int colorWidth = 22;

    this.title = new TextLabel("Spinner Regions", 20, 20, 350, 40);
    this.title.setLabelFont(new matti.gui.MFont("Serif", matti.gui.MFont.PLAIN, 30));
    this.title.setTextColor(MColor.BLUE);
    this.title.setLabelText(getTitle());
    this.title.centerText();
    addChild(this.title);

    matti.gui.MFont countFont = new matti.gui.MFont("Serif", matti.gui.MFont.PLAIN, 18);

    // each row: count label, slider, name field, colour button
    for (int i = 0; i < this.rowCount; i++) {
      int rowY = y + lineHeight * i;

      this.nameFields[i] = new CategoryTextField(this, i);
      this.nameFields[i].setBounds(ew, rowY, nameWidth, nameHeight);
      this.nameFields[i].setMaxLength(4);

      this.colorButtons[i] = new ColorButton(new matti.geom.Point(colorX, rowY), colorWidth, MColor.WHITE, i, false);

      addChild(this.colorButtons[i]);

      this.countLabels[i] = new TextLabel("0", x, rowY, countWidth, countHeight);
      this.countLabels[i].setLabelFont(countFont);
      addChild(this.countLabels[i]);

      this.sliders[i] = new Slider(this);
      this.sliders[i].setBounds(ex, rowY - 1, sliderWidth, sliderHeight);
      this.sliders[i].setBackgroundColor(MColor.LIGHT_GRAY);
      // This range limits every region weight written by syncRegions to 0–10.
      this.sliders[i].setRange(0, 10);
      this.sliders[i].setValue(0);
      this.sliders[i].addSliderListener(this);
    }
  }

  public void onSliderChanged(Slider slider) {
    // The owning row is found by comparing slider references; a slider from elsewhere changes
    // nothing.
    for (int i = 0; i < this.rowCount; i++) {
      if (this.sliders[i] == slider) {
        // The label mirrors the slider value. An uncoloured row then gets a colour from palette
        // indices 0 to 14.
        int count = slider.getValue();
        this.countLabels[i].setLabelText("" + count);

        // a row without a colour gets a random one from the palette
        if (this.colorButtons[i].getColor() == null)
          setColor(this.applet.paletteColors[((int)(Math.random() * 15.0D))], i);
        this.nameFields[i].refreshField();

        redraw();
        return;
      }
    }
  }

  public RegionEditor(SpinnerApplet applet, matti.util.ItemList regions) {
    super(applet);

    this.applet = applet;
    // The list is kept by reference, so syncRegions and loadRows act on the caller's list.
    this.regions = regions;
    setCoordinateRange(-2.0D, 102.0D, -2.0D);
    setStyle(Style.NONE);
    setGridVisible(false);
    setAntialiasing(true);

    setAxesVisible(false);
  }
}
