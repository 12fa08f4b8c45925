// Stand-in for datatransport's WorkInitializer: on start, on its executor `a`, it schedules the
// upload of every context that still has events in the store.
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class M60 {
    public final Executor a;
    public final jR eventStore;
    public final List<J8> scheduled = new CopyOnWriteArrayList<>();
    public volatile boolean ran;

    public M60(Executor a, jR eventStore) {
        this.a = a;
        this.eventStore = eventStore;
    }

    public void b() {
        for (J8 context : eventStore.pending.keySet()) {
            scheduled.add(context);
        }
        ran = true;
    }
}
