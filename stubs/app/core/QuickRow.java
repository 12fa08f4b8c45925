// Stand-in for Compose foundation's Row with its default arrangement and alignment: a horizontal
// LinearLayout holding what the content block composes.
package app.core;

import android.widget.LinearLayout;

public final class QuickRow {
    private QuickRow() {
    }

    public static void show(UiModifier modifier, ComposableBlock content, UiComposer composer, int changed, int defaults) {
        LinearLayout row = new LinearLayout(composer.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        ModifierSupport.materialize(composer, modifier).applyTo(row);
        composer.push(row);
        content.invoke(null, composer, 0);
        composer.pop();
    }
}
