// Stand-in for Compose UI's RectangleShape: an outline without rounded corners.
package app.core;

public final class RectShape implements OutlineShape {
    @Override
    public float cornerRadius() {
        return 0f;
    }
}
