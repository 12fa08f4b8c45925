// Stand-in for Compose animation's animated float: its current value is kept in a state.
package app.core;

public final class AnimatedValue {
    public final StateHolder state;

    public AnimatedValue(float initial) {
        this.state = new StateHolder(Float.valueOf(initial));
    }
}
