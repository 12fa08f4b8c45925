// Stand-in for Compose foundation's Column of a screen body: a padded vertical layout that holds
// what its content emits; the content gets the column scope.
package app.core;

import android.widget.LinearLayout;

public final class ScreenColumn {
    private ScreenColumn() {
    }

    public static void show(TriFunction content, UiComposer composer, int changed) {
        LinearLayout column = new LinearLayout(composer.context);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = ModifierSupport.px(column, 12);
        column.setPadding(padding, padding, padding, padding);
        composer.push(column);
        content.invoke(CardScope.INSTANCE, composer, 0);
        composer.pop();
    }
}
