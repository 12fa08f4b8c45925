// Stand-in for datatransport's generated component: N makes the TransportRegistry once, on first
// use, with the wall and monotonic clocks, an event store, an uploader and the work initializer
// (whose executor runs its task on the calling thread).
package app.core;

import android.content.Context;
import android.os.SystemClock;

import java.util.function.Supplier;

public final class TransportRuntimeComponent {
    public final WorkInitializer workInitializer;
    public final Supplier<TransportRegistry> N;
    private TransportRegistry runtime;

    public TransportRuntimeComponent(Context context) {
        EventStore eventStore = new EventStore();
        Uploader uploader = new Uploader(context, eventStore);
        workInitializer = new WorkInitializer(Runnable::run, eventStore);
        N = () -> {
            synchronized (this) {
                if (runtime == null) {
                    runtime = new TransportRegistry(System::currentTimeMillis, SystemClock::elapsedRealtime,
                            eventStore, uploader, workInitializer);
                }
                return runtime;
            }
        };
    }
}
