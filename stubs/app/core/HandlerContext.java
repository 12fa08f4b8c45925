// Stand-in for kotlinx.coroutines' HandlerContext (android): a dispatcher posting to a Handler.
package app.core;

import android.os.Handler;

public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
