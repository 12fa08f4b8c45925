// Stand-in for the Kotlin runtime's joinToString (CollectionsKt): the items' texts, each made by
// transform (or String.valueOf), between prefix and postfix and joined by separator. A set bit of
// mask takes that argument's default: bit 0 separator ", ", bits 1 and 2 prefix and postfix "".
package app.core;

public final class Joiner {
    private Joiner() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Func1 transform, int mask) {
        CharSequence sep = (mask & 1) != 0 ? ", " : separator;
        StringBuilder text = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                text.append(sep);
            }
            first = false;
            text.append(transform == null ? String.valueOf(item) : String.valueOf(transform.invoke(item)));
        }
        return text.append((mask & 4) != 0 ? "" : postfix).toString();
    }
}
