/*
 * Runs the action it wraps (the proof capture handed to the payment section).
 */
package app.core;

public final class WrappedAction implements Action {
    public final Action action;
    public final int kind;

    public WrappedAction(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        action.invoke();
    }
}
