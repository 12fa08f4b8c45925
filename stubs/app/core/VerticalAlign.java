// Stand-in for Compose UI's Alignment.Vertical, as an Android gravity.
package app.core;

public final class VerticalAlign {
    public final int gravity;

    public VerticalAlign(int gravity) {
        this.gravity = gravity;
    }
}
