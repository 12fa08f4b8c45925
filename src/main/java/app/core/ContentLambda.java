/*
 * The app's composable content blocks, picked by kind: the root is the home (MainContent.home);
 * kind 8 is a lazy item's content (the cached entry's item in the registry's current items).
 */
package app.core;

public final class ContentLambda implements Func2 {
    public final Object owner;
    public final int kind;
    public final Object item;

    public ContentLambda(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        switch (this.kind) {
            case 8: {
                CachedEntry entry = (CachedEntry) this.item;
                ((ItemsSource) entry.cache.registry.get()).item(entry.index, composer);
                return UnitValue.INSTANCE;
            }
            default:
                MainContent.home(composer);
                return UnitValue.INSTANCE;
        }
    }
}
