// Stand-in for the Compose runtime's rememberComposableLambda: wraps a block under its key.
package app.core;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock of(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, block, true);
    }
}
