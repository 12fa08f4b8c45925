/*
 * A singleton whose fail always throws the exception Chain.failure builds from the first argument,
 * ignoring the second. Its static block installs a Chain setup once, when the class loads.
 */
package app.core;

public final class ThrowingHandler implements PairSink {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<ChainTarget> type = ChainTarget.class;
        Chain.install(Chain.link(ChainTarget.class, Chain.level(Chain.link(type, new ChainRoot(1)), 2)));
    }

    @Override // app.core.PairSink
    public final void fail(Object value, Object other) {
        throw Chain.failure(value);
    }
}
