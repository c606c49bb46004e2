/* RealPoint.java - stand-in for the matti toolkit's point, or vector, in world units. */
package matti.d;

public class RealPoint {

    public double x;
    public double y;

    // Turns the vector counter-clockwise by the angle in radians.
    public RealPoint rotate(double angle) {
	return new RealPoint(x * Math.cos(angle) - y * Math.sin(angle), x * Math.sin(angle) + y * Math.cos(angle));
    }

    public RealPoint plus(RealPoint other) {
	return new RealPoint(x + other.x, y + other.y);
    }

    public RealPoint times(double factor) {
	return new RealPoint(x * factor, y * factor);
    }

    public RealPoint(double x, double y) {
	this.x = x;
	this.y = y;
    }
}
