// Stand-in for Compose UI's IntSize: width in the high 32 bits of packed, height in the low 32 (IntSizes.pack).
package app.core;

public final class IntSizeValue {
    public final long packed;

    public IntSizeValue(long packed) {
        this.packed = packed;
    }
}
