// Stand-in for kotlinx.coroutines' HandlerContext (android): a dispatcher posting to a Handler.
package app.core;

import android.os.Handler;

public final class qt {
    public final Handler handler;

    public qt(Handler handler) {
        this.handler = handler;
    }
}
