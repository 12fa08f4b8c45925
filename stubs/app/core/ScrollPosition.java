// Stand-in for Compose foundation's ScrollState: the scroll offset in pixels and its interactions.
package app.core;

public final class ScrollPosition {
    public final Interactions interactions = new Interactions();
    public int value;

    public ScrollPosition(int initial) {
        this.value = initial;
    }

    /** Moves by delta pixels, never below 0; returns the distance actually moved. */
    public int scrollBy(int delta) {
        int old = value;
        value = Math.max(0, value + delta);
        return value - old;
    }
}
