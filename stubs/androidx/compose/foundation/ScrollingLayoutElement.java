// Stand-in for Compose foundation's scrolling layout element: shows the content at the scroll offset.
package androidx.compose.foundation;

import android.view.View;

import app.core.ScrollPosition;
import app.core.UiModifier;

public final class ScrollingLayoutElement extends UiModifier {
    public final ScrollPosition position;
    public final boolean reversed;
    public final boolean vertical;

    public ScrollingLayoutElement(ScrollPosition position, boolean reversed, boolean vertical) {
        this.position = position;
        this.reversed = reversed;
        this.vertical = vertical;
    }

    @Override
    protected void applyElement(View view) {
        view.scrollTo(vertical ? 0 : position.value, vertical ? position.value : 0);
    }
}
