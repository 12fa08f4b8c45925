// Stand-in for Compose UI's IntOffset: x in the high 32 bits of packed, y in the low 32 (IntOffsets.pack).
package app.core;

public final class IntOffsetValue {
    public final long packed;

    public IntOffsetValue(long packed) {
        this.packed = packed;
    }
}
