// Stand-in for Compose UI's materializeModifier and the layout-parameter side of its elements.
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    /** Runs each composed element's factory with the composer and chains what it returns. */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        UiModifier[] result = {EmptyModifier.INSTANCE};
        modifier.forEach(element -> {
            UiModifier next = element;
            if (element instanceof ComposedModifiers.Element) {
                next = materialize(composer, (UiModifier) ((ComposedModifiers.Element) element).factory.invoke(EmptyModifier.INSTANCE, composer, 0));
            }
            result[0] = result[0].then(next);
        });
        return result[0];
    }

    /** The view's layout parameters in a LinearLayout, made when it has none yet. */
    public static LinearLayout.LayoutParams params(View view) {
        ViewGroup.LayoutParams current = view.getLayoutParams();
        if (current instanceof LinearLayout.LayoutParams) {
            return (LinearLayout.LayoutParams) current;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return params;
    }

    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
