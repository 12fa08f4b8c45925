// Stand-in for Compose UI's Color: colours are ARGB values in a long; 0 is unspecified.
package app.core;

public final class Colors {
    private Colors() {
    }

    public static long argb(long value) {
        return value & 0xFFFFFFFFL;
    }
}
