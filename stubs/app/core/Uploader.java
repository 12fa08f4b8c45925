// Stand-in for datatransport's Uploader: sends the stored events of a context from the app's context.
package app.core;

import android.content.Context;

public final class Uploader {
    public final Context context;
    public final EventStore eventStore;

    public Uploader(Context context, EventStore eventStore) {
        this.context = context;
        this.eventStore = eventStore;
    }
}
