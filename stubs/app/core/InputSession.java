// Stand-in for Compose UI's InputMethodManagerImpl: a view and the input method manager serving it.
package app.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputSession {
    public final View view;

    public InputSession(View view) {
        this.view = view;
    }

    public InputMethodManager inputManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
