// Stand-in for Compose UI's Offset: x's float bits in the high 32 bits of packed, y's in the low 32.
package app.core;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
