/*
 * Dates as the app stores them: yyyy-MM-dd for days, yyyy-MM-dd HH:mm:ss for moments.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class Dates {
    private Dates() {
    }

    public static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** The day that lies the given number of days from today: 0 today, -1 yesterday. */
    public static String daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar);
    }

    /** The moment now, as sales store it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime());
    }

    /** The yyyy-MM-dd part of a stored date or moment; text that is not a date gives "". */
    public static String datePart(String text) {
        return text.length() >= 10 && text.substring(0, 10).matches("\\d{4}-\\d{2}-\\d{2}") ? text.substring(0, 10) : "";
    }
}
