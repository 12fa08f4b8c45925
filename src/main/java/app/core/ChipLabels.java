/*
 * A chip label of fixed text, as a composable block that shows the text; transferLabel and
 * qrisLabel are the "campur" chips' labels.
 */
package app.core;

public final class ChipLabels implements Func2 {
    public static final ComposableBlock transferLabel = new ComposableBlock(-1407316130, new ChipLabels("Transfer"), false);
    public static final ComposableBlock qrisLabel = new ComposableBlock(-1407312354, new ChipLabels("QRIS"), false);
    public final String text;

    public ChipLabels(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, (UiComposer) composer, 0, 0, 0);
        return UnitValue.INSTANCE;
    }
}
