/*
 * Keeps composable content blocks in an insertion-ordered map shared by its two methods.
 * rememberLambda either returns the block of a matching entry, creating it on first need, or
 * replaces the entry and builds a new block. restore reports an item's content type, preferring
 * the cached entry and otherwise asking the registry's current items.
 */
package app.core;

import java.util.LinkedHashMap;

/**
 * Caches one composable lambda per key, rebuilt when the index or content type changes.
 */
public final class ComposableLambdaCache {
    public final ContentHolder owner;
    public final ItemsProvider registry;
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public ComposableLambdaCache(ContentHolder owner, ItemsProvider registry) {
        this.owner = owner;
        this.registry = registry;
    }

    public final Func2 rememberLambda(Object key, int index, Object contentType) {
        CachedEntry entry = (CachedEntry) this.entries.get(key);
        // An entry is reused only when both index and content type still match; an item moving
        // from index 3 to 4 gets a fresh entry and block even with the same key and type.
        if (entry == null || entry.index != index || !Checks.equal(entry.contentType, contentType)) {
            CachedEntry fresh = new CachedEntry(this, index, key, contentType);
            // put replaces the old entry under the same key, and a LinkedHashMap keeps the key at
            // its original insertion position.
            this.entries.put(key, fresh);
            ComposableBlock lambda = fresh.lambda;
            if (lambda == null) {
                ContentLambda content = new ContentLambda(this, 8, fresh);
                lambda = new ComposableBlock(1403994769, content, true);
                fresh.lambda = lambda;
            }
            return lambda;
        }
        ComposableBlock existing = entry.lambda;
        if (existing == null) {
            ContentLambda content = new ContentLambda(entry.cache, 8, entry);
            existing = new ComposableBlock(1403994769, content, true);
            entry.lambda = existing;
        }
        return existing;
    }

    public final Object restore(Object key) {
        Object contentType;
        // A null key never has a content type.
        if (key == null) {
            return null;
        }
        CachedEntry entry = (CachedEntry) this.entries.get(key);
        if (entry != null) {
            return entry.contentType;
        }
        ItemsSource source = (ItemsSource) this.registry.get();
        int index = source.keyIndexMap.indexOf(key);
        // indexOf returns -1 for a key the current items do not contain, and that case yields no
        // content type.
        if (index == -1) {
            contentType = null;
        } else {
            contentType = source.contentTypeAt(index);
        }
        return contentType;
    }
}
