// Stand-in for Compose foundation's IndicationModifierElement: the indication's drawable becomes
// the View's foreground, following its pressed and focused states.
package androidx.compose.foundation;

import android.view.View;

import app.core.Interactions;
import app.core.UiModifier;
import app.core.VisualIndication;

public final class IndicationModifierElement extends UiModifier {
    public final Interactions interactions;
    public final VisualIndication indication;

    public IndicationModifierElement(Interactions interactions, VisualIndication indication) {
        this.interactions = interactions;
        this.indication = indication;
    }

    @Override
    protected void applyElement(View view) {
        view.setForeground(indication.foreground(view.getContext()));
    }
}
