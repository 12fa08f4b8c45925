/*
 * A process-wide holder of clocks, event store and uploader, reached through a lazily built
 * component. initialize must run before get, which otherwise throws IllegalStateException.
 * Repeated initialize calls keep the first component. newTransport creates transport factories
 * bound to this registry.
 */
package app.core;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRegistry {
    /**
     * Volatile, so the double-checked initialize makes a fully built component visible to other
     * threads.
     */
    public static volatile TransportRuntimeComponent instance;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final EventStore eventStore;
    public final Uploader uploader;

    public TransportRegistry(Clock wallClock, Clock monotonicClock, EventStore eventStore, Uploader uploader, WorkInitializer workInitializer) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.eventStore = eventStore;
        this.uploader = uploader;
        // getClass throws NullPointerException for a null initializer before any task is queued.
        workInitializer.getClass();
        // Queues initial work on the initializer's executor as soon as the registry is
        // constructed.
        workInitializer.executor.execute(new TransportTask(11, workInitializer));
    }

    public static TransportRegistry get() {
        TransportRuntimeComponent instance2 = instance;
        if (instance2 != null) {
            return instance2.N.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context applicationContext) {
        if (instance == null) {
            synchronized (TransportRegistry.class) {
                if (instance == null) {
                    TransportComponentBuilder factory = new TransportComponentBuilder();
                    // getClass fails fast with NullPointerException for a null context.
                    applicationContext.getClass();
                    factory.a = applicationContext;
                    instance = factory.b();
                }
            }
        }
    }

    public final TransportFactory newTransport(CctDestination fallbackConfiguration) {
        Set formats;
        // With a destination, the factory accepts all of its supported encodings; without one,
        // only proto.
        if (fallbackConfiguration != null) {
            formats = Collections.unmodifiableSet(CctDestination.SUPPORTED_ENCODINGS);
        } else {
            formats = Collections.singleton(new Encoding("proto"));
        }
        Priority defaultLevel = Priority.DEFAULT;
        String first = fallbackConfiguration != null ? fallbackConfiguration.endPoint : null;
        String second = fallbackConfiguration != null ? fallbackConfiguration.apiKey : null;
        // Extras are null when both endpoint and key are null. Otherwise they are the UTF-8 bytes
        // of 1$, the endpoint, a backslash and the key. A missing key adds nothing and a missing
        // endpoint appears as the text null, so endpoint E with no key gives 1$E\.
        byte[] bytes = (second == null && first == null) ? null : ("1$" + first + "\\" + (second != null ? second : "")).getBytes(Charset.forName("UTF-8"));
        return new TransportFactory(formats, new TransportContext("", bytes, defaultLevel), this, 24);
    }
}
