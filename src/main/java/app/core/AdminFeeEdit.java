/*
 * The admin fee field's change: a typed fee switches to the manual fee and keeps the text.
 */
package app.core;

public final class AdminFeeEdit implements ValueCallback {
    public final StateHolder feeAuto;
    public final StateHolder feeText;
    public final int kind;

    public AdminFeeEdit(StateHolder feeAuto, StateHolder feeText, int kind) {
        this.feeAuto = feeAuto;
        this.feeText = feeText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        feeAuto.setValue(false);
        feeText.setValue(value);
        return UnitValue.INSTANCE;
    }
}
