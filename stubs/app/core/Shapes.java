// Stand-in for Compose foundation's RoundedCornerShape(dp) factory.
package app.core;

public final class Shapes {
    private Shapes() {
    }

    public static CornerShape rounded(int radius) {
        return new CornerShape(radius);
    }
}
