/* Polygon.java - stand-in for the matti toolkit's polygon: the first count of the screen points. */
package matti.d;

public class Polygon {

    public matti.geom.Point[] points;
    public int count;

    public Polygon(matti.geom.Point[] points, int count) {
	this.points = points;
	this.count = count;
    }
}
