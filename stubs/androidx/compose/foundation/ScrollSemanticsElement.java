// Stand-in for Compose foundation's scroll semantics element: tells accessibility that the View scrolls.
package androidx.compose.foundation;

import android.view.View;

import app.core.FlingHandler;
import app.core.ScrollPosition;
import app.core.UiModifier;

public final class ScrollSemanticsElement extends UiModifier {
    public final ScrollPosition position;
    public final boolean reversed;
    public final FlingHandler fling;
    public final boolean enabled;
    public final boolean vertical;

    public ScrollSemanticsElement(ScrollPosition position, boolean reversed, FlingHandler fling, boolean enabled, boolean vertical) {
        this.position = position;
        this.reversed = reversed;
        this.fling = fling;
        this.enabled = enabled;
        this.vertical = vertical;
    }

    @Override
    protected void applyElement(View view) {
        // Ignores position, reversal, fling and direction; Compose exposes the scroll range and
        // scroll actions to accessibility.
        view.setScrollContainer(enabled);
    }
}
