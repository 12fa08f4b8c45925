/*
 * What an account picker stores for the picked account: its id as text, which the pickers' lookups
 * compare with. The kind tells which picker it belongs to; every kind does the same.
 */
package app.core;

public final class PresetCallback implements ValueCallback {
    public final int kind;

    public PresetCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object account) {
        return String.valueOf(((Account) account).idValue());
    }
}
