// Stand-in for Compose foundation's RowScope.weight: a layout weight element, applied as the View's
// LinearLayout weight (with width 0, so the weighted children share the row's free width).
package app.core;

import android.view.View;
import android.widget.LinearLayout;

public final class Weights {
    public static final class WeightElement extends UiModifier {
        public final float weight;

        WeightElement(float weight) {
            this.weight = weight;
        }

        @Override
        protected void applyElement(View view) {
            LinearLayout.LayoutParams params = ModifierSupport.params(view);
            params.width = 0;
            params.weight = weight;
        }
    }

    private Weights() {
    }

    public static UiModifier of(float weight) {
        return new WeightElement(weight);
    }
}
