// Stand-in for Compose UI's AndroidUiDispatcher: a dispatcher that runs tasks on its Handler and
// frame callbacks on its Choreographer; frameClock is its frame clock.
package app.core;

import android.os.Handler;
import android.view.Choreographer;

public final class AndroidUiDispatcher {
    /** The companion object (the ContextKey of the dispatcher). */
    public static final Object Key = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameSource frameClock;

    public AndroidUiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = new FrameSource(choreographer);
    }
}
