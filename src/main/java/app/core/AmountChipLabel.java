/*
 * A suggested amount chip's label: the amount as money text.
 */
package app.core;

/**
 * Each chip gets its own instance with its own amount; kind is kept alongside it.
 */
public final class AmountChipLabel implements Func2 {
    public final long amount;
    public final int kind;

    public AmountChipLabel(long amount, int kind) {
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The amount is formatted with Util.formatMoney on every call, so a chip built with 50000
        // shows that value as money text in the given composer.
        Texts.text(Util.formatMoney(amount), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, (UiComposer) composer, 0, 0, 0);
        return UnitValue.INSTANCE;
    }
}
