// Stand-in for kotlinx.coroutines' Dispatchers.Main (android): the main Looper's handler dispatcher.
package app.core;

import android.os.Looper;

public final class Zo0 {
    private static qt main;

    private Zo0() {
    }

    public static synchronized qt d() {
        if (main == null || main.handler.getLooper() != Looper.getMainLooper()) {
            main = new qt(Ev0.a(Looper.getMainLooper()));
        }
        return main;
    }
}
