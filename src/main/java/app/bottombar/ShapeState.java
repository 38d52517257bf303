/*
 * Holds a start value, an end value and a progress as mutable floats on top of d9.e_2.
 */
package app.bottombar;

public final class ShapeState extends d9.e_2 implements Cloneable {
    public float endValue;
    public float startValue;
    public float progress;
}
