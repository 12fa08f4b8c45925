package app.core;

public final class ThrowingHandler implements PF {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<xm0> type = xm0.class;
        jC.s(jC.i(xm0.class, jC.o(jC.i(type, new hm0(1)), 2)));
    }

    @Override // app.core.PF
    public final void a(Object value, Object other) {
        throw jC.d(value);
    }
}
