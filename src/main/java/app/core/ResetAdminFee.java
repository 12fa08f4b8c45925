/*
 * The "Pakai tarif otomatis" link: back to the automatic fee, dropping the manual text.
 */
package app.core;

public final class ResetAdminFee implements Action {
    public final StateHolder feeAuto;
    public final StateHolder feeText;
    public final int kind;

    public ResetAdminFee(StateHolder feeAuto, StateHolder feeText, int kind) {
        this.feeAuto = feeAuto;
        this.feeText = feeText;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        feeAuto.setValue(true);
        feeText.setValue("");
    }
}
