/*
 * The payment method row's content: a chip per method (tunai, transfer, qris, campur, and utang
 * when debt is allowed); a click chooses the method. The paid text is left as it is, so an amount
 * typed under one method stays for the next.
 */
package app.core;

public final class MethodOptions implements TriFunction {
    public final boolean allowDebt;
    public final StateHolder method;
    public final StateHolder paid;
    public final int kind;

    public MethodOptions(boolean allowDebt, StateHolder method, StateHolder paid, int kind) {
        this.allowDebt = allowDebt;
        this.method = method;
        this.paid = paid;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        chip("tunai", "Tunai", composer);
        chip("transfer", "Transfer", composer);
        chip("qris", "QRIS", composer);
        chip("campur", "Campur", composer);
        if (allowDebt) {
            chip("utang", "Utang", composer);
        }
        return UnitValue.INSTANCE;
    }

    private void chip(String code, String label, UiComposer composer) {
        Chips.filter(code.equals(method.getValue()), () -> method.setValue(code), new ComposableBlock(0, new ChipLabels(label), false), null, false, null, null, null, PaymentUi.chipColors(composer), null, null, null, composer, 0, 0, 3832);
    }
}
