// Stand-in for Compose foundation's fillMaxWidth element, applied as a MATCH_PARENT width.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

import app.core.ModifierSupport;
import app.core.UiModifier;

public final class FillElement extends UiModifier {
    @Override
    protected void applyElement(View view) {
        ModifierSupport.params(view).width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
