// Stand-in for the Compose foundation's LazyLayoutItemContentFactory.CachedItemContent: one cached
// item (index, key, content type) and the content block built for it.
package app.core;

public final class CachedEntry {
    public final ComposableLambdaCache cache;
    public final int index;
    public final Object key;
    public final Object contentType;
    public ComposableBlock lambda;

    public CachedEntry(ComposableLambdaCache cache, int index, Object key, Object contentType) {
        this.cache = cache;
        this.index = index;
        this.key = key;
        this.contentType = contentType;
    }
}
