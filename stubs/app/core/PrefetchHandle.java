// Stand-in for the Compose foundation's LazyLayoutPrefetchState: a lazy layout's prefetch state.
package app.core;

public final class PrefetchHandle {
}
