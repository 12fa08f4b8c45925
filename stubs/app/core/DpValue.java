// Stand-in for Compose UI's Dp: a length in density-independent pixels.
package app.core;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
