// Stand-in for Compose UI's Brush: a top-to-bottom gradient through its ARGB colours; one colour
// paints solid.
package app.core;

public final class PaintBrush {
    public final long[] colors;

    public PaintBrush(long... colors) {
        this.colors = colors;
    }
}
