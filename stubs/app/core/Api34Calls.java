// Stand-in for Compose UI's API 34 input-method helper: starts stylus handwriting on a view.
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class Api34Calls {
    public static final Api34Calls INSTANCE = new Api34Calls();

    private Api34Calls() {
    }

    public void delegate(InputMethodManager inputManager, View view) {
        inputManager.startStylusHandwriting(view);
    }
}
