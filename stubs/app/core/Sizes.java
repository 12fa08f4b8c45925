// Stand-in for Compose UI's Size packing (two floats in a long) and the Kotlin runtime's
// collectionSizeOrDefault (the size of a collection, 10 for another iterable).
package app.core;

import java.util.Collection;

public final class Sizes {
    private Sizes() {
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static int capacity(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
