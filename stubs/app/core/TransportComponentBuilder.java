// Stand-in for datatransport's component builder: takes the application context `a`, b() builds it.
package app.core;

import android.content.Context;

public final class TransportComponentBuilder {
    public Context a;

    public TransportRuntimeComponent b() {
        return new TransportRuntimeComponent(a);
    }
}
