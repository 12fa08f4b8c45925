/*
 * Dates as the app shows them: a stored yyyy-MM-dd day becomes dd/MM/yyyy.
 */
package app.core;

public final class DisplayDate {
    private DisplayDate() {
    }

    /** "2024-05-31" (or a stored moment of that day) gives "31/05/2024"; other text stays as it is. */
    public static String format(String date) {
        String day = Dates.datePart(date);
        return day.isEmpty() ? date : day.substring(8, 10) + "/" + day.substring(5, 7) + "/" + day.substring(0, 4);
    }
}
