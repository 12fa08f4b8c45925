// Stand-in for the Kotlin runtime's String.startsWith (StringsKt).
package app.core;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean matches(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
