// Stand-in for kotlinx.coroutines' Dispatchers.Main (android): the main Looper's handler dispatcher.
package app.core;

import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class Dispatchers {
    private static HandlerContext main;

    private Dispatchers() {
    }

    /**
     * Rebuilt whenever the main Looper changes, whereas kotlinx.coroutines fixes Main once.
     */
    public static synchronized HandlerContext getMain() {
        if (main == null || main.handler.getLooper() != Looper.getMainLooper()) {
            main = new HandlerContext(HandlerCompat.createAsync(Looper.getMainLooper()));
        }
        return main;
    }
}
