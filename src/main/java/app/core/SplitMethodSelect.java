/*
 * A "campur" chip's click: kind 6 makes the non-cash rest a transfer, kind 7 a QRIS payment.
 */
package app.core;

public final class SplitMethodSelect implements Action {
    public final StateHolder split;
    public final int kind;

    public SplitMethodSelect(StateHolder split, int kind) {
        this.split = split;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        split.setValue(kind == 7 ? "qris" : "transfer");
    }
}
