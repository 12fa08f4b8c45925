/*
 * Composed-modifier lambda that turns a scroll position plus flags into scrolling behaviour. It
 * stacks three layers in order. First comes a ScrollSemanticsElement. Next, Scrollables.scrollable
 * handles gestures using the position's own interactions and the fling handler. Last, a
 * ScrollingLayoutElement is built from the position, the reversal flag and the vertical flag. The
 * vertical flag alone picks the orientation.
 */
package androidx.compose.foundation;

import app.core.FlingHandler;
import app.core.LambdaBase;
import app.core.ScrollOrientation;
import app.core.ScrollPosition;
import app.core.Scrollables;
import app.core.TriFunction;
import app.core.UiComposer;
import app.core.UiModifier;

public final class ScrollLambda extends LambdaBase implements TriFunction {
    public final ScrollPosition K;
    public final boolean L;
    public final FlingHandler M;
    public final boolean N;
    public final boolean O;

    public ScrollLambda(ScrollPosition scrollState, boolean isReversed, FlingHandler flingBehavior, boolean enabled, boolean isVertical) {
        super(3);
        this.K = scrollState;
        this.L = isReversed;
        this.M = flingBehavior;
        this.N = enabled;
        this.O = isVertical;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        UiModifier modifier = (UiModifier) modifierArg;
        UiComposer composer = (UiComposer) composerArg;
        ((Number) changedArg).intValue();
        // The group opened here must be closed before returning; the composer relies on the
        // pairing.
        composer.startGroup(1478351300);
        ScrollPosition scrollStateValue;
        boolean reversedValue;
        FlingHandler flingValue;
        boolean enabledValue;
        boolean verticalValue;
        // The fields are copied into locals inside the argument list, so the semantics element and
        // the scrollable call receive identical values. Vertical maps to the Vertical orientation
        // and false to Horizontal.
        UiModifier scrolled = Scrollables.scrollable(new ScrollSemanticsElement(scrollStateValue = K, reversedValue = L, flingValue = M, enabledValue = N, verticalValue = O), scrollStateValue,
                verticalValue ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal, enabledValue, reversedValue, flingValue, scrollStateValue.interactions, composer).then(new ScrollingLayoutElement(K, L, O));
        composer.endGroup();
        return scrolled;
    }
}
