// Stand-in for datatransport's Uploader: sends the stored events of a context from the app's context.
package app.core;

import android.content.Context;

public final class K30 {
    public final Context context;
    public final jR eventStore;

    public K30(Context context, jR eventStore) {
        this.context = context;
        this.eventStore = eventStore;
    }
}
