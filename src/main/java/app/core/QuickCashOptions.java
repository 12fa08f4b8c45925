/*
 * The quick cash row's content: "Uang pas" (the total) and the suggested amounts, each a chip that
 * makes its amount the paid text; the chip of the amount now paid is marked.
 */
package app.core;

import java.util.List;

public final class QuickCashOptions implements TriFunction {
    public final StateHolder paid;
    public final long total;
    public final List amounts;
    public final int kind;

    public QuickCashOptions(StateHolder paid, long total, List amounts, int kind) {
        this.paid = paid;
        this.total = total;
        this.amounts = amounts;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        long received = Amounts.parse((String) paid.getValue());
        Chips.filter(received == total, new AmountPick(total, paid, kind), new ComposableBlock(0, new ChipLabels("Uang pas"), false), null, false, null, null, null, PaymentUi.chipColors(composer), null, null, null, composer, 0, 0, 3832);
        for (Object option : amounts) {
            long amount = ((Number) option).longValue();
            Chips.filter(received == amount, new AmountPick(amount, paid, kind), new ComposableBlock(0, new AmountChipLabel(amount, kind), false), null, false, null, null, null, PaymentUi.chipColors(composer), null, null, null, composer, 0, 0, 3832);
        }
        return UnitValue.INSTANCE;
    }
}
