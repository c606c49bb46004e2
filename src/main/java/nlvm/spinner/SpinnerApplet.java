/*
 * Runs the spinner: the same area switches between the wheel with its Change Spinner, Spin and
 * Record Results buttons and a category editor with a color palette and Apply and Reset buttons.
 * The wheel, the editor and the results chart are all built on the one entries list, so they share
 * the same CategoryEntry objects. initialize has to run first, because reset, setEditing and the
 * button handler use the wheel, editor and controls it creates. Record builds a ResultsFrame once
 * and reuses it afterwards; while recording, the spins label and field take the place of the
 * record button.
 */
package nlvm.spinner;

public class SpinnerApplet extends matti.gui.MApplet implements matti.gui.widgets.ButtonListener {
    
    /**
     * Shared with the wheel, the editor and the results chart; reset and clear empty this list in
     * place rather than replacing it.
     */
    private matti.util.ItemList entries = new matti.util.ItemList(20);
    matti.gui.widgets.TextButton changeSpinnerButton;
    matti.gui.widgets.TextButton spinButton;
    matti.gui.widgets.TextButton recordButton;
    matti.gui.widgets.TextButton applyButton;
    matti.gui.widgets.TextButton resetButton;
    SpinnerWheel spinnerWheel;
    RegionEditor categoryChart;
    matti.gui.widgets.ColorPalette colorPalette;
    matti.gui.MColor[] paletteColors = new matti.gui.MColor[16];
    ResultsFrame resultsFrame;
    matti.gui.TextLabel spinsLabel;
    matti.text.NumberField spinsField;
    /**
     * Set when the results window opens and cleared by closeResults; it decides whether Apply
     * brings back the record button or the spins field.
     */
    private boolean recording = false;
    
    static final matti.gui.MColor RED_COLOR = new matti.gui.MColor(231, 56, 83);
    
    /**
     * Leaves edit mode after categoryChart.syncRegions and a wheel redraw. Without a results
     * window the record button returns; with one, the recording flag picks the record button or
     * the spins field, and the tallies restart at zero so counts for the old categories are
     * dropped.
     */
    private final void applyRecordingState() {
	categoryChart.syncRegions();
	spinnerWheel.redraw();
	setEditing(false);
	if (resultsFrame == null) {
	    recordButton.setShown(true);
	    showSpinsField(false);
	} else {
	    recordButton.setShown(!recording);
	    showSpinsField(recording);
	    resultsFrame.getChart().resetCounts();
	    resultsFrame.getChart().redraw();
	}
    }
    
    public void buttonPressed(matti.gui.widgets.ButtonBase button) { 
    }

    public void buttonReleased(matti.gui.widgets.ButtonBase button) { 
	// Buttons are told apart by identity against the fields set in createControls.
	if (button == changeSpinnerButton) {
	    showSpinsField(false);
	    setEditing(true);
	} else if (button == spinButton) {
	    // Text that does not parse spins once and puts 1 back in the field, and counts above 1000
	    // are capped and written back; for example, an empty field gives one spin and shows 1.
	    int spinCount = 1;
	    String spinsText = spinsField.getText();
	    try {
		spinCount = Integer.parseInt(spinsText);
	    } catch (Throwable ex) {
		spinsField.setText("1");
	    }
	    if (spinCount > 1000) {
		spinCount = 1000;
		spinsField.setText("" + spinCount);
	    }
	    spinnerWheel.spin(spinCount);
	    // Raises the results window so the new counts stay in view.
	    if (resultsFrame != null) {
		resultsFrame.toFront();
	    }
	} else if (button == applyButton) {
	    applyRecordingState();
	} else if (button == resetButton) {
	    // reset() replaces the entries with the five default categories and reloads the editor's
	    // rows from them.
	    reset();
	    categoryChart.redraw();
	} else if (button == recordButton) {
	    // The first press builds the results window and later presses show the hidden one again;
	    // any failure is printed and leaves the recording flag unset, because it is set last.
	    try {
		if (resultsFrame != null) {
		    resultsFrame.setVisible(true);
		    resultsFrame.toFront();
		    resultsFrame.getChart().redraw();
		} else {
		    resultsFrame = new ResultsFrame(this, entries);
		}
		recordButton.setShown(false);
		showSpinsField(true);
		recording = true;
	    } catch (Throwable ex) {
		System.out.println(ex);
	    }
	}
    }
    
    /**
     * Empties both the entries and the editor rows; SpinnerLoader calls this before adding
     * categories one by one through setCategory.
     */
    public void clear() {
	entries.clearItems();
	categoryChart.clearRows();
    }
    
    /**
     * Hides rather than disposes the window, so the next Record press reuses it. The record button
     * comes back only when Apply is hidden, that is outside edit mode, where the buttons are set
     * by applyRecordingState instead.
     */
    public void closeResults() {
	resultsFrame.setVisible(false);
	showSpinsField(false);
	if (!applyButton.isShown()) {
	    recordButton.setShown(true);
	}
	recording = false;
	spinsField.setText("1");
    }
    
    private final void createControls() {
	matti.gui.MFont font = new matti.gui.MFont("Serif", matti.gui.MFont.BOLD, 15);
	int buttonWidth = 138;
	int buttonHeight = 30;
	int rowY = 450;
	int controlCount = 3;
	// Spreads three buttons with equal gaps on each side; with a width of 450, (450 - 3*138)/4
	// gives a gap of 9.
	int gap = (width - controlCount * buttonWidth) / (controlCount + 1);
	int firstX = gap;
	
	changeSpinnerButton = new matti.gui.widgets.TextButton(this, "Change Spinner");
	changeSpinnerButton.setBounds(firstX, rowY, buttonWidth, buttonHeight);
	changeSpinnerButton.setFont(font);
	changeSpinnerButton.addButtonListener(this);
	int secondX = firstX + gap + buttonWidth;
	
	spinButton = new matti.gui.widgets.TextButton(this, "Spin");
	spinButton.setBounds(secondX, rowY, buttonWidth, buttonHeight);
	spinButton.setFont(font);
	spinButton.addButtonListener(this);
	int thirdX = secondX + gap + buttonWidth;
	
	recordButton = new matti.gui.widgets.TextButton(this, "Record Results");
	recordButton.setBounds(thirdX, rowY, buttonWidth, buttonHeight);
	recordButton.setFont(font);
	recordButton.addButtonListener(this);
	
	// The spins label and field share the place of the record button.
	int spinsLabelWidth = 90;
	spinsLabel = new matti.gui.TextLabel(this, "Spins:");
	spinsLabel.setFont(new matti.gui.MFont("Serif", matti.gui.MFont.BOLD, 14));
	spinsLabel.setBounds(thirdX, rowY, spinsLabelWidth, buttonHeight);
	spinsLabel.setShown(false);
	// The field accepts at most three digits, with no sign or decimal point.
	spinsField = new matti.text.NumberField(this, "1");
	spinsField.setBounds(thirdX + spinsLabelWidth, rowY, buttonWidth - spinsLabelWidth, buttonHeight);
	spinsField.setColumns(3);
	spinsField.alignRight();
	spinsField.setShown(false);
	spinsField.setNegativeAllowed(false);
	spinsField.setDecimalAllowed(false);
	spinsField.setDigitLimit(3L);
	
	// The editor's two buttons reuse the same row, laid out for two; with a width of 450, (450 -
	// 276)/3 gives 58.
	controlCount = 2;
	int bottomGap = (width - controlCount * buttonWidth) / (controlCount + 1);
	int bottomFirstX = bottomGap;
	applyButton = new matti.gui.widgets.TextButton(this, "Apply");
	applyButton.setBounds(bottomFirstX, rowY, buttonWidth, buttonHeight);
	applyButton.setFont(font);
	applyButton.addButtonListener(this);
	applyButton.setShown(false);
	
	int bottomSecondX = bottomFirstX + bottomGap + buttonWidth;
	
	resetButton = new matti.gui.widgets.TextButton(this, "Reset");
	resetButton.setBounds(bottomSecondX, rowY, buttonWidth, buttonHeight);
	resetButton.setFont(font);
	resetButton.addButtonListener(this);
	resetButton.setShown(false);
    }
    
    /**
     * Must run after categoryChart exists, because the editor becomes the palette's target.
     */
    private final void createPalette() {
	paletteColors[0] = RED_COLOR;
	paletteColors[1] = matti.gui.MColor.BLUE;
	paletteColors[2] = matti.gui.MColor.ORANGE;
	paletteColors[3] = matti.gui.MColor.MAGENTA;
	paletteColors[4] = matti.gui.MColor.CYAN;
	paletteColors[5] = matti.gui.MColor.YELLOW;
	paletteColors[6] = matti.gui.MColor.PINK;
	paletteColors[7] = matti.gui.MColor.GREEN;
	paletteColors[8] = matti.gui.MColor.BROWN;
	paletteColors[9] = matti.gui.MColor.NAVY;
	paletteColors[10] = matti.gui.MColor.PURPLE;
	paletteColors[11] = matti.gui.MColor.OLIVE;
	paletteColors[12] = matti.gui.MColor.TEAL;
	paletteColors[13] = matti.gui.MColor.GRAY;
	paletteColors[14] = matti.gui.MColor.WHITE;
	paletteColors[15] = matti.gui.MColor.LIGHT_GRAY;	
	colorPalette = new matti.gui.widgets.ColorPalette(this, paletteColors);
	// Sits at x 415, just right of the editor that ends at 405, one 23-pixel cell wide with the 16
	// cells stacked vertically.
	colorPalette.setBounds(415, 18, 23, 425);
	colorPalette.setCellSize(23, 23);
	colorPalette.setTarget(categoryChart);
	colorPalette.setVertical(true);
	colorPalette.setShown(false);
    }

    /**
     * The results window is its own top-level frame, so it is disposed here with the applet.
     */
    public void destroy() {
	super.destroy();
	if (resultsFrame != null) {
	    resultsFrame.dispose();
	}
    }

    /**
     * These three getters read the editor rows rather than the entries, and SpinnerSaver writes
     * what they return.
     */
    public matti.gui.MColor[] getCategoryColors() {
	return categoryChart.getColors();
    }
    
    public String[] getCategoryNames() {
	return categoryChart.getNames();
    }
    
    public String[] getCategorySizes() {
	return categoryChart.getCounts();
    }
    
    /**
     * Null until Record has been pressed for the first time.
     */
    public ResultsChart getResults() {
	return resultsFrame == null ? null : resultsFrame.getChart();
    }
    
    protected void initialize() {
	// reset fills the entries before the wheel and editor are built on them; its editor branch is
	// skipped here because categoryChart is still null.
	reset();
	spinnerWheel = new SpinnerWheel(this, entries, 40.0);
	spinnerWheel.setBounds(10, 10, 430, 430);
	spinnerWheel.setShown(true);
	categoryChart = new RegionEditor(this, entries);
	categoryChart.setBounds(10, 10, 395, 430);
	categoryChart.setShown(false);
	categoryChart.loadRows();
	createControls();
	createPalette();
    }
    
    /**
     * Refills the list in place with five default categories of weight 1, using translated names.
     */
    public void reset() {
	entries.clearItems();
	entries.add(new CategoryEntry(translate("Purple"), matti.gui.MColor.PURPLE, 1));
	entries.add(new CategoryEntry(translate("Yellow"), matti.gui.MColor.YELLOW, 1));
	entries.add(new CategoryEntry(translate("Green"), matti.gui.MColor.GREEN, 1));
	entries.add(new CategoryEntry(translate("Red"), RED_COLOR, 1));
	entries.add(new CategoryEntry(translate("Orange"), matti.gui.MColor.ORANGE, 1));
	// Restarts the tallies so the results chart does not keep counts from the previous categories.
	if (resultsFrame != null) {
	    resultsFrame.getChart().resetCounts();
	}
	// The editor's rows are what Save writes, so they follow the entries.
	if (categoryChart != null) {
	    categoryChart.loadRows();
	    spinnerWheel.redraw();
	}
    }

    /**
     * Sets editor row index and appends a matching entry; callers use ascending indexes after
     * clear so that rows and entries line up.
     */
    public void setCategory(int index, String name, matti.gui.MColor color, int size) {
	categoryChart.setRow(index, name, color, size);
	entries.add(new CategoryEntry(name, color, size));
    }

    // Switches between the category editor and the spinner view.
    private final void setEditing(boolean editing) {
	// Entering edit mode reloads the rows from the entries, which drops edits that were never
	// applied, and puts focus on the first name field.
	if (editing) {
	    spinnerWheel.setShown(false);
	    changeSpinnerButton.setShown(false);
	    spinButton.setShown(false);
	    recordButton.setShown(false);
	    colorPalette.setShown(true);
	    categoryChart.setShown(true);
	    applyButton.setShown(true);
	    resetButton.setShown(true);
	    categoryChart.loadRows();
	    categoryChart.redraw();
	    categoryChart.nameFields[0].focus();
	} else {
	    colorPalette.setShown(false);
	    categoryChart.setShown(false);
	    applyButton.setShown(false);
	    resetButton.setShown(false);
	    spinnerWheel.setShown(true);
	    changeSpinnerButton.setShown(true);
	    spinButton.setShown(true);
	}
    }
    
    public void showSpinsField(boolean visible) {
	if (visible) {
	    spinsLabel.setShown(true);
	    spinsField.setShown(true);
	} else {
	    spinsLabel.setShown(false);
	    spinsField.setShown(false);
	}
    }
    
    /**
     * SpinnerLoader calls this after loading; it has the same effect as pressing Apply.
     */
    public void updateWorkspace() {
	applyRecordingState();
    }
}
