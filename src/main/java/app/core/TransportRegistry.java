package app.core;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRegistry {
    public static volatile uk instance;
    public final xf wallClock;
    public final xf monotonicClock;
    public final jR eventStore;
    public final K30 uploader;

    public TransportRegistry(xf wallClock, xf monotonicClock, jR eventStore, K30 uploader, M60 workInitializer) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.eventStore = eventStore;
        this.uploader = uploader;
        workInitializer.getClass();
        workInitializer.a.execute(new q2(11, workInitializer));
    }

    public static TransportRegistry get() {
        uk instance2 = instance;
        if (instance2 != null) {
            return (TransportRegistry) instance2.N.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context applicationContext) {
        if (instance == null) {
            synchronized (TransportRegistry.class) {
                if (instance == null) {
                    tk factory = new tk();
                    applicationContext.getClass();
                    factory.a = applicationContext;
                    instance = factory.b();
                }
            }
        }
    }

    public final i7 newTransport(Wa fallbackConfiguration) {
        Set formats;
        if (fallbackConfiguration != null) {
            formats = Collections.unmodifiableSet(Wa.d);
        } else {
            formats = Collections.singleton(new ip("proto"));
        }
        YL defaultLevel = YL.DEFAULT;
        String first = fallbackConfiguration != null ? fallbackConfiguration.a : null;
        String second = fallbackConfiguration != null ? fallbackConfiguration.b : null;
        byte[] bytes = (second == null && first == null) ? null : ("1$" + first + "\\" + (second != null ? second : "")).getBytes(Charset.forName("UTF-8"));
        return new i7(formats, new J8("", bytes, defaultLevel), this, 24);
    }
}
