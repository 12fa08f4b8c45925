// Stand-in for Compose foundation's height element, applied as the View's layout height in dp.
package androidx.compose.foundation.layout;

import android.view.View;

import app.core.ModifierSupport;
import app.core.UiModifier;

public final class SizeElement extends UiModifier {
    public final float height;

    public SizeElement(float height) {
        this.height = height;
    }

    @Override
    protected void applyElement(View view) {
        ModifierSupport.params(view).height = ModifierSupport.px(view, height);
    }
}
