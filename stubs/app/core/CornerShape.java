// Stand-in for Compose foundation's RoundedCornerShape: an outline with rounded corners of a radius in dp.
package app.core;

public final class CornerShape implements OutlineShape {
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }

    @Override
    public float cornerRadius() {
        return radius;
    }
}
