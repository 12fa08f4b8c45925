// Stand-in for datatransport's component builder: takes the application context `a`, b() builds it.
package app.core;

import android.content.Context;

public final class tk {
    public Context a;

    public uk b() {
        return new uk(a);
    }
}
