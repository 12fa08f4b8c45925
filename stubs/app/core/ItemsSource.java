// Stand-in for the Compose foundation's LazyLayoutItemProvider: the items' keys in index order, their
// content types, and the content block that composes the item at an index.
package app.core;

import java.util.List;

public final class ItemsSource {
    public final List keyIndexMap;
    public final List contentTypes;
    public final Func2 itemContent;

    public ItemsSource(List keys, List contentTypes, Func2 itemContent) {
        this.keyIndexMap = keys;
        this.contentTypes = contentTypes;
        this.itemContent = itemContent;
    }

    public Object contentTypeAt(int index) {
        return contentTypes.get(index);
    }

    /** Composes the item at index: its content block gets the index and the composer. */
    public void item(int index, UiComposer composer) {
        itemContent.invoke(Integer.valueOf(index), composer);
    }
}
