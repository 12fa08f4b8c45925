/*
 * Shows the cashier a message: as a Toast, and as the last message kept in a state that the screen
 * shows in a TextView.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

public final class MessageHost {
    public final Context context;
    public final StateHolder last = new StateHolder("");

    public MessageHost(Context context) {
        this.context = context;
    }

    public void show(String message) {
        last.setValue(message);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The last message, when there is one. */
    public void render(UiComposer composer) {
        String message = (String) last.getValue();
        if (message.length() > 0) {
            Texts.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        }
    }
}
