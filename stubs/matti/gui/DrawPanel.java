/* DrawPanel.java - stand-in for the matti toolkit's drawing panel: placed on its applet, it builds
   its parts in setupComponent() when first given bounds, and paints through draw() into an image
   so that an animation does not flicker. */
package matti.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class DrawPanel extends java.awt.Panel {

    protected int width;
    protected int height;
    protected boolean antialiasing = false;
    private Style style = Style.PLAIN;
    private boolean setUp = false;
    private BufferedImage image;

    public void draw(MGraphics g) {
    }

    public void setupComponent() {
    }

    public void redraw() {
	repaint();
    }

    public void setStyle(Style style) {
	this.style = style;
	redraw();
    }

    public void setShown(boolean shown) {
	setVisible(shown);
    }

    public void setBounds(int x, int y, int width, int height) {
	super.setBounds(x, y, width, height);
	this.width = width;
	this.height = height;
	if (!setUp) {
	    setUp = true;
	    setupComponent();
	}
    }

    public void update(Graphics g) {
	paint(g);
    }

    public void paint(Graphics g) {
	if (width <= 0 || height <= 0) {
	    return;
	}
	if (image == null || image.getWidth() != width || image.getHeight() != height) {
	    image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
	}
	Graphics ig = image.getGraphics();
	if (antialiasing) {
	    ((Graphics2D) ig).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	}
	ig.setColor(style == Style.PLAIN || getBackground() == null ? MColor.WHITE : getBackground());
	ig.fillRect(0, 0, width, height);
	ig.setFont(getFont());
	draw(new MGraphics(ig));
	// the lightweight parts, such as a form's boxes and labels
	super.paint(ig);
	if (style == Style.PLAIN) {
	    ig.setColor(MColor.BLACK);
	    ig.drawRect(0, 0, width - 1, height - 1);
	}
	ig.dispose();
	g.drawImage(image, 0, 0, null);
    }

    public DrawPanel(MApplet owner) {
	setLayout(null);
	owner.add(this);
    }
}
