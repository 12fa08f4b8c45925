// Stand-in for Compose animation's AnimationVector2D: two animated components.
package app.core;

public final class Vec2 {
    public float v1;
    public float v2;

    public Vec2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
}
