// Stand-in for datatransport's generated component: N makes the TransportRegistry once, on first
// use, with the wall and monotonic clocks, an event store, an uploader and the work initializer
// (whose executor runs its task on the calling thread).
package app.core;

import android.content.Context;
import android.os.SystemClock;

import java.util.function.Supplier;

public final class uk {
    public final M60 workInitializer;
    public final Supplier<TransportRegistry> N;
    private TransportRegistry runtime;

    public uk(Context context) {
        jR eventStore = new jR();
        K30 uploader = new K30(context, eventStore);
        workInitializer = new M60(Runnable::run, eventStore);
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
