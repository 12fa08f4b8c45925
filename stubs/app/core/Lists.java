// Stand-in for the Kotlin runtime's list builders (listOf, mutableListOf, emptyList).
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds read-only, mutable-copy, single-element or empty lists.
 */
public final class Lists {
    private Lists() {
    }

    public static List of(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    public static List mutableOf(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static List single(Object element) {
        return Collections.singletonList(element);
    }

    public static List empty() {
        return Collections.emptyList();
    }
}
