// Stand-in for the Kotlin function type () -> Unit that click handlers take.
package app.core;

public interface Action {
    void invoke();
}
