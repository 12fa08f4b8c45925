/*
 * Computes a value on the first getValue and caches it, using Util.UNSET in _value as the
 * not-yet-computed marker.
 */
package app.core;

import java.io.Serializable;

public final class SafeLazy implements LazyHolder, Serializable {
    public Object _value;
    public LambdaBase initializer;

    public SafeLazy(LambdaBase initializer) {
        this.initializer = initializer;
        this._value = Util.UNSET;
    }

    @Override
    public final Object getValue() {
        if (this._value == Util.UNSET) {
            LambdaBase by = this.initializer;
            Checks.notNull(by);
            this._value = ((Func0) by).call();
            // Dropping the initializer after success releases whatever it captured. If call
            // throws, _value stays UNSET and the initializer is kept, so the next getValue
            // retries.
            this.initializer = null;
        }
        return this._value;
    }

    @Override
    public final String toString() {
        // toString shows the value only if it is already computed and never runs the initializer.
        return this._value != Util.UNSET ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
