/*
 * Lazily created per-thread values, chosen by mode. ThreadLocal calls initialValue on a thread's
 * first get, so each thread builds and keeps its own instance.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.core.os.HandlerCompat;

import java.util.Random;

public final class ThreadLocalProvider extends ThreadLocal {
    public final int mode;

    public ThreadLocalProvider(int i) {
        this.mode = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.mode) {
            case 0: {
                // Builds a UI dispatcher bound to this thread's Choreographer and an async Handler
                // on its Looper, returned combined with the dispatcher's frame clock as one
                // context. Threads without a Looper get IllegalStateException.
                Object companion = AndroidUiDispatcher.Key;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = HandlerCompat.createAsync(looper);
                AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(choreographer, handler);
                return CombinedContext.plus(dispatcher, dispatcher.frameClock);
            }
            case 1:
                // Each thread gets its own Random, so threads never share one generator.
                return new Random();
            case 2: {
                HandlerContext threadHandler;
                // The main thread reuses the main dispatcher. Other Looper threads get a handler
                // context on their own Looper, and threads without a Looper get null.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    threadHandler = Dispatchers.getMain();
                } else if (Looper.myLooper() != null) {
                    Looper looper = Looper.myLooper();
                    Handler handler = new Handler(looper);
                    threadHandler = new HandlerContext(handler);
                } else {
                    threadHandler = null;
                }
                return threadHandler;
            }
            default:
                // Any other mode starts each thread at 0L.
                return 0L;
        }
    }
}
