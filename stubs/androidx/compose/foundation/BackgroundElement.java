// Stand-in for Compose foundation's BackgroundElement: a colour or a brush, with alpha, painted as
// the View's background in the shape's corner radius (a GradientDrawable). inspector tells the
// brush form (1) from the colour form (2), as Compose's inspector lambdas do.
package androidx.compose.foundation;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.core.ModifierSupport;
import app.core.OutlineShape;
import app.core.PaintBrush;
import app.core.UiModifier;

public final class BackgroundElement extends UiModifier {
    public final long color;
    public final PaintBrush brush;
    public final float alpha;
    public final OutlineShape shape;
    public final int inspector;

    public BackgroundElement(long color, PaintBrush brush, float alpha, OutlineShape shape, int inspector) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
        this.inspector = inspector;
    }

    @Override
    protected void applyElement(View view) {
        GradientDrawable drawable = new GradientDrawable();
        if (brush != null && brush.colors.length > 1) {
            int[] colors = new int[brush.colors.length];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = (int) brush.colors[i];
            }
            drawable.setColors(colors);
        } else {
            drawable.setColor((int) (brush != null ? brush.colors[0] : color));
        }
        drawable.setCornerRadius(ModifierSupport.px(view, shape.cornerRadius()));
        drawable.setAlpha(Math.round(alpha * 255));
        view.setBackground(drawable);
    }
}
