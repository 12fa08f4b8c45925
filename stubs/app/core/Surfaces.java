// Stand-in for Compose material3's Surface: a vertical LinearLayout with the background colour in
// the shape's rounded outline, holding what the content block composes.
package app.core;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public final class Surfaces {
    private Surfaces() {
    }

    public static void show(UiModifier modifier, OutlineShape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, ComposableBlock content, UiComposer composer, int changed, int defaults) {
        LinearLayout surface = new LinearLayout(composer.context);
        surface.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor((int) color);
        background.setCornerRadius(ModifierSupport.px(surface, shape.cornerRadius()));
        surface.setBackground(background);
        surface.setElevation(ModifierSupport.px(surface, shadowElevation));
        ModifierSupport.materialize(composer, modifier).applyTo(surface);
        composer.push(surface);
        content.invoke(composer, 0);
        composer.pop();
    }
}
