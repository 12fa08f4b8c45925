// Stand-in for Compose foundation's FocusableInNonTouchModeElement: the View takes focus from keys
// but not in touch mode.
package androidx.compose.foundation;

import android.view.View;

import app.core.UiModifier;

public final class FocusableKt$FocusableInNonTouchModeElement$1 extends UiModifier {
    @Override
    protected void applyElement(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(false);
    }
}
