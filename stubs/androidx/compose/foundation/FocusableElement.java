// Stand-in for Compose foundation's FocusableElement: the View takes focus, also in touch mode,
// and its focus changes (true gained, false lost) are emitted into the Interactions when given.
package androidx.compose.foundation;

import android.view.View;

import app.core.Interactions;
import app.core.UiModifier;

public final class FocusableElement extends UiModifier {
    public final Interactions interactions;

    public FocusableElement(Interactions interactions) {
        this.interactions = interactions;
    }

    @Override
    protected void applyElement(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        if (interactions != null) {
            view.setOnFocusChangeListener((v, hasFocus) -> interactions.emit(hasFocus));
        }
    }
}
