/*
 * A suggested amount chip's click: the amount becomes the paid text.
 */
package app.core;

public final class AmountPick implements Action {
    public final long amount;
    public final StateHolder paid;
    public final int kind;

    public AmountPick(long amount, StateHolder paid, int kind) {
        this.amount = amount;
        this.paid = paid;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        paid.setValue(String.valueOf(amount));
    }
}
