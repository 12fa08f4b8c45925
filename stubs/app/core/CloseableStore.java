// Stand-in for AndroidX lifecycle's ViewModelImpl closeables: resources by key and without key,
// guarded by lock, and whether they have been closed.
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableStore {
    public final Object lock = new Object();
    public final Map byKey = new LinkedHashMap<>();
    public final Set unkeyed = new LinkedHashSet<>();
    public volatile boolean closed;

    /** Closes the resource, ignoring what its close throws. */
    public static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
            // quietly: a failing close does not stop the others
        }
    }
}
