// Stand-in for datatransport's event store: the events waiting for upload, per transport context,
// kept in memory.
package app.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventStore {
    public final Map<TransportContext, List<byte[]>> pending = new ConcurrentHashMap<>();
}
