/*
 * Characters typed in a burst (as a barcode scanner types), with the time of the last one, and the
 * listeners that MainActivity offers the text to on Enter; the last listener is asked.
 */
package app.core;

import java.util.ArrayList;

public final class ScanBuffer {
    public static final ArrayList listeners = new ArrayList<>();
    public static final StringBuilder buffer = new StringBuilder();
    public static long lastTime;

    private ScanBuffer() {
    }

    /**
     * Adds a character typed at the given event time. A character that comes more than 210 ms after
     * the previous one starts a new burst, so slowly typed text is not joined to a scan.
     */
    public static void append(char c, long time) {
        if (time - lastTime > 210) {
            buffer.setLength(0);
        }
        buffer.append(c);
        lastTime = time;
    }
}
