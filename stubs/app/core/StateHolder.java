// Stand-in for the Compose runtime's MutableState: setting a different value schedules one
// recomposition of each attached ComposeHostView on the main Looper.
package app.core;

public final class StateHolder implements ReadableState {
    private Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Checks.equal(this.value, value)) {
            this.value = value;
            ComposeHostView.invalidateAll();
        }
    }

    @Override
    public String toString() {
        return "StateHolder(value=" + value + ")";
    }
}
