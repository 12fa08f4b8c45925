// Stand-in for Compose material's HorizontalDivider: a line of the given thickness (dp) and colour
// across the width, inside the space the modifier gives it. Bits 1 and 2 of defaults take the
// default thickness (1 dp) and colour (light grey).
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class Dividers {
    private Dividers() {
    }

    public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        float height = (defaults & 2) != 0 ? 1.0F : thickness;
        long lineColor = (defaults & 4) != 0 ? Colors.argb(0xFFE0E0E0L) : color;
        LinearLayout box = new LinearLayout(composer.context);
        ModifierSupport.materialize(composer, modifier).applyTo(box);
        ModifierSupport.params(box).width = ViewGroup.LayoutParams.MATCH_PARENT;
        View line = new View(composer.context);
        line.setBackgroundColor((int) lineColor);
        box.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ModifierSupport.px(line, height)));
        composer.emit(box);
    }
}
