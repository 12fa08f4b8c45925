// Stand-in for Compose UI's Offset(x, y) packing of a point: x's float bits high, y's low.
package app.core;

public final class Points {
    private Points() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
