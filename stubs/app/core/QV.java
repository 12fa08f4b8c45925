// Stand-in for the Kotlin runtime's string helpers (StringsKt).
package app.core;

public final class QV {
    private QV() {
    }

    /** contains: whether text holds other's characters in a row. */
    public static boolean D(String text, Hv other) {
        return text.contains(other);
    }
}
