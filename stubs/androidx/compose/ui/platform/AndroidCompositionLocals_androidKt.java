// Stand-in for Compose UI's Android composition locals: b is LocalContext, which the host provides.
package androidx.compose.ui.platform;

import app.core.StaticLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final StaticLocal b = new StaticLocal(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
