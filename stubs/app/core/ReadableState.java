// Stand-in for the Compose runtime's State: a value read during composition.
package app.core;

public interface ReadableState {
    Object getValue();
}
