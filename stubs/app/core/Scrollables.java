// Stand-in for Compose foundation's Modifier.scrollable: drags along the orientation move the
// scroll position (reversed drags move it the other way) and are recorded as interactions.
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class Scrollables {
    /** The drag handling of a scrollable, applied as the View's touch listener. */
    public static final class GestureElement extends UiModifier {
        public final ScrollPosition position;
        public final ScrollOrientation orientation;
        public final boolean enabled;
        public final boolean reversed;
        /**
         * Never used: no fling follows a release, unlike Compose, which flings through this
         * handler.
         */
        public final FlingHandler fling;
        public final Interactions interactions;

        GestureElement(ScrollPosition position, ScrollOrientation orientation, boolean enabled, boolean reversed, FlingHandler fling, Interactions interactions) {
            this.position = position;
            this.orientation = orientation;
            this.enabled = enabled;
            this.reversed = reversed;
            this.fling = fling;
            this.interactions = interactions;
        }

        @Override
        protected void applyElement(View view) {
            if (!enabled) {
                return;
            }
            float[] last = new float[1];
            view.setOnTouchListener((v, event) -> {
                float at = orientation == ScrollOrientation.Horizontal ? event.getX() : event.getY();
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    int delta = Math.round(last[0] - at);
                    position.scrollBy(reversed ? -delta : delta);
                    // Records the action code on every move, where Compose emits drag start and
                    // stop interactions.
                    interactions.emit(event.getActionMasked());
                    v.scrollTo(orientation == ScrollOrientation.Horizontal ? position.value : 0, orientation == ScrollOrientation.Vertical ? position.value : 0);
                }
                last[0] = at;
                return true;
            });
        }
    }

    private Scrollables() {
    }

    public static UiModifier scrollable(UiModifier modifier, ScrollPosition position, ScrollOrientation orientation, boolean enabled, boolean reversed, FlingHandler fling, Interactions interactions, UiComposer composer) {
        return modifier.then(new GestureElement(position, orientation, enabled, reversed, fling, interactions));
    }
}
