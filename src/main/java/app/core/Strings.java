/*
 * Text helpers of the app: trimming, joining and wrapping a number in a label.
 */
package app.core;

public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The number between prefix and suffix, as in "Omzet (3 nota)". */
    public static String enclose(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
