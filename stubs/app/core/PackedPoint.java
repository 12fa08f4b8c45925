// Stand-in for Compose UI's point value (Offset as a position): x's float bits in the high 32 bits
// of packed, y's in the low 32 (Points.pack).
package app.core;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
