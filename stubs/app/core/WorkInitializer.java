// Stand-in for datatransport's WorkInitializer: on start, on its executor, it schedules the
// upload of every context that still has events in the store.
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class WorkInitializer {
    public final Executor executor;
    public final EventStore eventStore;
    public final List<TransportContext> scheduled = new CopyOnWriteArrayList<>();
    public volatile boolean ran;

    public WorkInitializer(Executor executor, EventStore eventStore) {
        this.executor = executor;
        this.eventStore = eventStore;
    }

    public void start() {
        for (TransportContext context : eventStore.pending.keySet()) {
            scheduled.add(context);
        }
        ran = true;
    }
}
