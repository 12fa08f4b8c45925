// Stand-in for Compose animation's AnimationVector1D: one animated component.
package app.core;

public final class Vec1 {
    public float v1;

    public Vec1(float v1) {
        this.v1 = v1;
    }
}
