// Stand-in for Compose UI's shape constants.
package app.core;

public final class ShapeDefaults {
    public static final RectShape rectangle = new RectShape();

    private ShapeDefaults() {
    }
}
