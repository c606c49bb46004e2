/*
 * A square framed box with a black frame, filled with a category's color; a null color leaves it
 * unfilled and disabled.
 */
package nlvm.spinner;

import matti.geom.Point;
import matti.gui.MColor;

/*
	ColorButton.java  - A button with a frame and no text. 
			    The color shows the category's color.
*/

public class ColorButton extends matti.gui.shapes.FramedBox {

    MColor color;
    boolean enabled;
    int index;
    
    /**
     * Returns null while disabled, even when the constructor stored a color together with enabled
     * set to false.
     */
    public MColor getColor() {
	return enabled ? color : null;
    }
    
    public boolean isEnabled() {
	return enabled;
    }
    
    /**
     * Storing null also clears the enabled flag, so getColor and isEnabled both follow the last
     * color set.
     */
    public void setColor(MColor color) {
	this.color = color;
	if (color == null) {
	    setFilled(false);
	    enabled = false;
	} else {
	    setFillColor(color);
	    enabled = true;
	    setFilled(true);
	}
    }
        
    public ColorButton(Point position, int size, MColor color, int index, boolean enabled) {
	super(position, size, size);
	this.enabled = enabled;
	this.index = index;
	this.color = color;
	setFrameColor(MColor.BLACK);
	setFilled(enabled);
	if (enabled) {
	    setFillColor(color);
	}
    }

}
