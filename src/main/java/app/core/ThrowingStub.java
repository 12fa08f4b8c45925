/*
 * Provides one shared PairSink whose fail always throws the exception Chain.failure builds from
 * its first argument. Loading the class first installs, through Chain.install, a chain of four
 * nested levels linked on ChainTarget.
 */
package app.core;

public final class ThrowingStub implements PairSink {
    public static final ThrowingStub INSTANCE = new ThrowingStub();

    static {
        Class<ChainTarget> innerType = ChainTarget.class;
        Class<ChainTarget> middleType = ChainTarget.class;
        Class<ChainTarget> outerType = ChainTarget.class;
        Chain.install(Chain.link(ChainTarget.class, Chain.level(Chain.link(outerType, Chain.level(Chain.link(middleType, Chain.level(Chain.link(innerType, new ChainRoot(1)), 2)), 3)), 4)));
    }

    @Override
    public final void fail(Object value, Object other) {
        throw Chain.failure(value);
    }
}
