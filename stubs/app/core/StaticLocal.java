// Stand-in for the Compose runtime's staticCompositionLocalOf: a local with a default factory.
package app.core;

public final class StaticLocal {
    public final Func0 defaultFactory;

    public StaticLocal(Func0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
