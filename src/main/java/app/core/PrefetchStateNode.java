/*
 * A UI node that carries a prefetch handle and names itself with a fixed trace string.
 */
package app.core;

public final class PrefetchStateNode extends UiNode implements TraversalKeyed {
    public PrefetchHandle prefetchState;

    @Override
    public final Object traceName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
