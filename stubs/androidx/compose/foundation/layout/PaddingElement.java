// Stand-in for Compose foundation's padding element, applied as View padding in dp.
package androidx.compose.foundation.layout;

import android.view.View;

import app.core.ModifierSupport;
import app.core.UiModifier;

public final class PaddingElement extends UiModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    protected void applyElement(View view) {
        // There is no negative-value check here; Compose's PaddingElement rejects negative
        // padding.
        view.setPaddingRelative(ModifierSupport.px(view, start), ModifierSupport.px(view, top), ModifierSupport.px(view, end), ModifierSupport.px(view, bottom));
    }
}
