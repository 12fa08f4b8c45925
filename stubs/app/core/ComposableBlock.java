// Stand-in for the Compose runtime's ComposableLambda: a keyed wrapper that calls its block.
package app.core;

public final class ComposableBlock implements Func2, TriFunction {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /**
     * These forward straight to the block, ignoring key and tracked; Compose instead opens a
     * restart group under key.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Func2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((TriFunction) block).invoke(scope, composer, changed);
    }
}
