/* Circle.java - stand-in for the matti toolkit's circle in world units. */
package matti.d;

public class Circle {

    public RealPoint center;
    public double radius;

    public Circle(RealPoint center, double radius) {
	this.center = center;
	this.radius = radius;
    }
}
