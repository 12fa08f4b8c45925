// Stand-in for Compose material's Text: a TextView with the text, colour, size in sp and weight.
package app.core;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Unlike Compose's Text, this stub ignores font style, family, spacing, decoration, alignment,
 * line height, overflow, wrapping and style, and shows weights from 600 as default bold.
 */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Weight fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        if (color != 0L) {
            view.setTextColor((int) color);
        }
        if (fontSize != 0L) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
        if (fontWeight != null && fontWeight.value >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        if (modifier != null) {
            ModifierSupport.materialize(composer, modifier).applyTo(view);
        }
        composer.emit(view);
    }
}
