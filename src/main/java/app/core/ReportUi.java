/*
 * The report's widgets: a section title and a label/value row, and the report's text colours.
 */
package app.core;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ReportUi {
    public static final long mutedColor = Colors.argb(0xFF757575L);
    public static final long negativeColor = Colors.argb(0xFFC62828L);
    public static final long positiveColor = Colors.argb(0xFF2E7D32L);

    private ReportUi() {
    }

    public static void sectionTitle(String title, UiComposer composer, int changed) {
        Texts.text(title, null, 0L, TextUnits.sp(16), null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, changed, 0, 0);
    }

    /**
     * The label on the left and the value on the right, the value in color (0: the default) and
     * both in bold when asked. Bit 2 of defaults takes the default colour, bit 3 not bold.
     */
    public static void row(String label, String value, long color, boolean bold, UiComposer composer, int changed, int defaults) {
        long valueColor = (defaults & 4) != 0 ? 0L : color;
        boolean boldText = (defaults & 8) == 0 && bold;
        LinearLayout row = new LinearLayout(composer.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        composer.push(row);
        ModifierSupport.params(row).width = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView labelView = new TextView(composer.context);
        labelView.setText(label);
        labelView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        TextView valueView = new TextView(composer.context);
        valueView.setText(value);
        valueView.setGravity(Gravity.END);
        if (valueColor != 0L) {
            valueView.setTextColor((int) valueColor);
        }
        if (boldText) {
            labelView.setTypeface(Typeface.DEFAULT_BOLD);
            valueView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        composer.emit(labelView);
        composer.emit(valueView);
        composer.pop();
    }
}
