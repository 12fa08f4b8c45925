// Stand-in for the Kotlin function type (T) -> R that fields and pickers take for a value.
package app.core;

public interface ValueCallback {
    Object invoke(Object value);
}
