// Stand-in for the Kotlin runtime's list operations (take, distinct, plus).
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    /**
     * A negative count returns every item here, while Kotlin's take throws
     * IllegalArgumentException.
     */
    public static List take(Iterable items, int count) {
        List result = new ArrayList<>();
        for (Object item : items) {
            if (result.size() == count) {
                break;
            }
            result.add(item);
        }
        return result;
    }

    public static List distinct(Iterable items) {
        LinkedHashSet seen = new LinkedHashSet<>();
        for (Object item : items) {
            seen.add(item);
        }
        return new ArrayList<>(seen);
    }

    public static ArrayList plus(Iterable items, Iterable more) {
        ArrayList result = new ArrayList<>();
        for (Object item : items) {
            result.add(item);
        }
        for (Object item : more) {
            result.add(item);
        }
        return result;
    }
}
