/*
 * A field's change callback: writes the new text into its state. The kind tells which field it
 * belongs to; every kind does the same.
 */
package app.core;

public final class TextSetter implements ValueCallback {
    public final StateHolder state;
    public final int kind;

    public TextSetter(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
