// Stand-in for Compose foundation's FlowRow: a horizontal LinearLayout, spaced by the arrangement,
// holding what the content block composes (the content gets no row scope: null).
package app.core;

import android.widget.LinearLayout;

public final class FlowLayout {
    private FlowLayout() {
    }

    public static void row(UiModifier modifier, GapArrangement horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow, ComposableBlock content, UiComposer composer, int changed, int defaults) {
        LinearLayout row = new LinearLayout(composer.context);
        new RowPolicy(horizontalArrangement == null ? Arrangements.start : horizontalArrangement, Alignments.centerVertical).applyTo(row);
        if (modifier != null) {
            ModifierSupport.materialize(composer, modifier).applyTo(row);
        }
        composer.push(row);
        content.invoke(null, composer, 0);
        composer.pop();
    }
}
