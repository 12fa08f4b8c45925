// Stand-in for Compose material3's FilterChip: a Button with its selected state and click; its text
// is what the label block composes. Bit 4 of defaults leaves enabled at its default, true.
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Chips {
    private Chips() {
    }

    public static void filter(boolean selected, Action onClick, ComposableBlock label, UiModifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon, OutlineShape shape, ChipColors colors, Object elevation, Object border, Object interactionSource, UiComposer composer, int changed, int changed1, int defaults) {
        // The label is composed into a holder that is taken out again; its texts become the chip's.
        LinearLayout holder = new LinearLayout(composer.context);
        composer.push(holder);
        label.invoke(composer, 0);
        composer.pop();
        ((ViewGroup) holder.getParent()).removeView(holder);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < holder.getChildCount(); i++) {
            View child = holder.getChildAt(i);
            if (child instanceof TextView) {
                text.append(((TextView) child).getText());
            }
        }
        Button chip = new Button(composer.context);
        chip.setText(text);
        chip.setAllCaps(false);
        chip.setSelected(selected);
        chip.setEnabled((defaults & 16) != 0 || enabled);
        chip.setOnClickListener(v -> onClick.invoke());
        if (colors != null) {
            long background = selected ? colors.selectedContainerColor : colors.containerColor;
            long color = selected ? colors.selectedLabelColor : colors.labelColor;
            if (background != 0L) {
                chip.setBackgroundColor((int) background);
            }
            if (color != 0L) {
                chip.setTextColor((int) color);
            }
        }
        if (modifier != null) {
            ModifierSupport.materialize(composer, modifier).applyTo(chip);
        }
        composer.emit(chip);
    }
}
