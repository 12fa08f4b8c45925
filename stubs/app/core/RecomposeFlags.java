// Stand-in for the Compose runtime's updateChangedFlags: in each 3-bit parameter slot of the
// changed flags (above bit 0), "different" (0b10) becomes "same" (0b01) for a restart, which
// passes the values the group already saw; the other states and bit 0 stay.
package app.core;

public final class RecomposeFlags {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private RecomposeFlags() {
    }

    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
