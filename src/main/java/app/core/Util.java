/*
 * Shared values of the app: money text in rupiah, and the marker of a lazy value not computed yet.
 */
package app.core;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Util {
    public static final Object UNSET = new Object();

    private Util() {
    }

    /** 12500 gives "Rp12.500", -2500 gives "-Rp2.500". */
    public static String formatMoney(long amount) {
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(new Locale("in", "ID")));
        return (amount < 0 ? "-Rp" : "Rp") + format.format(Math.abs(amount));
    }
}
