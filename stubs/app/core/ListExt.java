// Stand-in for the Kotlin runtime's lastOrNull (kotlin.collections): the last element of a list, or
// null when it is empty.
package app.core;

import java.util.List;

public final class ListExt {
    private ListExt() {
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
