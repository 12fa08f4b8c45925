// Stand-in for the Compose runtime's CompositionLocalMap: the host provides the context.
package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalsMap {
    public final Context context;

    public LocalsMap(Context context) {
        this.context = context;
    }

    public Object get(StaticLocal local) {
        if (local == AndroidCompositionLocals_androidKt.b) {
            return context;
        }
        return local.defaultFactory == null ? null : local.defaultFactory.call();
    }
}
