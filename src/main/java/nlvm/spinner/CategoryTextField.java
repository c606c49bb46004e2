/*
 * A text input for one category row of a RegionEditor; it tells the editor to select its row when
 * it gains focus and to clear that row when it loses focus.
 */
package nlvm.spinner;

/*
	CategoryTextField.java  - A text field for category names.
*/

public class CategoryTextField extends matti.text.InputField implements matti.gui.focus.Focusable {
    
    private RegionEditor owner;
    private int categoryIndex;
    
    public void gainFocus () {
	super.gainFocus();
	owner.selectRow(categoryIndex);
    }
    
    public void loseFocus () {
	super.loseFocus();
	owner.clearRow(categoryIndex);
    }
    
    public CategoryTextField(RegionEditor owner, int index) {
	super(owner);
	this.owner = owner;
	categoryIndex = index;
    }
}
