/*
 * The summary card's content: the title, and the value in bold (red when it is a warning).
 */
package app.core;

import androidx.compose.foundation.layout.c;

/**
 * Called with the composer and a changed flag, and draws both texts with the same padded modifier.
 */
public final class SummaryCard implements Func2 {
    public final String title;
    public final String value;
    public final boolean warning;

    public SummaryCard(String title, String value, boolean warning) {
        this.title = title;
        this.value = value;
        this.warning = warning;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        UiModifier padded = c.k(Modifiers.base, 12, 4, 0);
        // The title is drawn in the muted colour at 13 sp.
        Texts.text(title, padded, ReportUi.mutedColor, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        // The value is drawn bold at 20 sp and switches to the negative colour only when warning
        // is true.
        Texts.text(value, padded, warning ? ReportUi.negativeColor : 0L, TextUnits.sp(20), null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        return UnitValue.INSTANCE;
    }
}
