// Stand-in for the Kotlin runtime's string helpers (StringsKt).
package app.core;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** contains: whether text holds other's characters in a row. */
    public static boolean contains(String text, AnnotatedString other) {
        return text.contains(other);
    }

    /** trimEnd(chars): the text without the given char repeated at its end. */
    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }
}
