/*
 * Reads money typed by the cashier: every digit counts, anything else (dots, "Rp", spaces) is skipped.
 */
package app.core;

public final class Amounts {
    private Amounts() {
    }

    /** "Rp 50.000" gives 50000; text without digits gives 0. */
    public static long parse(String text) {
        long value = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                value = value * 10 + (c - '0');
            }
        }
        return value;
    }
}
