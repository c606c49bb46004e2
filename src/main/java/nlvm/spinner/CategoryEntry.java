/*
 * Holds one category's name, color and weight, plus a count that ResultsChart increments for each
 * recorded spin and resets to zero.
 */
package nlvm.spinner;

import matti.gui.MColor;

/*
	CategoryEntry.java  - An entry in a category chart.
*/

public class CategoryEntry {
    
    public String name = "";
    public MColor color;
    public int weight = 1;
    public int count = 0;
    
    public CategoryEntry(String name, MColor color, int weight) {
	this.name = name;
	this.color = color;
	this.weight = weight;
    }
    
}
