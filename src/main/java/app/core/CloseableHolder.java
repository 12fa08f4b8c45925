/*
 * Owns a CloseableStore and closes every resource in it through clear, leaving onCleared as an
 * empty hook that subclasses may override.
 */
package app.core;

import java.util.Iterator;

public abstract class CloseableHolder {
    public final CloseableStore closeables = new CloseableStore();

    public final void clear() {
        CloseableStore store = this.closeables;
        if (store != null && !store.closed) {
            // closed is set before anything is closed, so a later clear call finds it set and does
            // nothing.
            store.closed = true;
            synchronized (store.lock) {
                Iterator it = store.byKey.values().iterator();
                while (it.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) it.next());
                }
                Iterator rest = store.unkeyed.iterator();
                while (rest.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) rest.next());
                }
                // Keyed resources are closed first, then unkeyed ones, all under the store's lock;
                // only the unkeyed list is emptied afterwards.
                store.unkeyed.clear();
            }
        }
    }

    public void onCleared() {
    }
}
