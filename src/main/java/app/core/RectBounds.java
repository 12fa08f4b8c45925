/*
 * Tests whether a point lies in a rectangle with every edge inclusive, so with left 0 and right 10
 * both x = 0 and x = 10 count as inside.
 */
package app.core;

public abstract class RectBounds {

    public static final boolean containsPoint(Bounds $this, float x, float y) {
        float left = $this.left;
        if (x <= $this.right && left <= x) {
            float bottom = $this.bottom;
            return y <= bottom && $this.top <= y;
        } else {
            return false;
        }
    }

}
