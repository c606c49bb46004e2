/* Point.java - stand-in for the matti toolkit's screen point: a pixel position. */
package matti.geom;

public class Point {

    public int x;
    public int y;

    public Point(int x, int y) {
	this.x = x;
	this.y = y;
    }

    public Point(Point point) {
	this(point.x, point.y);
    }
}
