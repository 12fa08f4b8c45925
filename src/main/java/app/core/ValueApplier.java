package app.core;

public final class ValueApplier extends LambdaBase implements Func1 {
    public final int mode;
    public final String message;

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        String text = this.message;
        switch (this.mode) {
            case 0: {
                US receiver = (US) obj;
                Nw[] properties = fT.a;
                gT key = dT.d;
                Nw property = fT.a[2];
                key.a(receiver, text);
                return unit;
            }
            case 1: {
                US semantics = (US) obj;
                Nw[] properties = fT.a;
                semantics.f(dT.a, Lists.single(text));
                fT.d(semantics, 5);
                return unit;
            }
            case 2: {
                US semantics2 = (US) obj;
                Nw[] properties = fT.a;
                semantics2.f(dT.a, Lists.single(text));
                fT.d(semantics2, 5);
                return unit;
            }
            case 3: {
                US semantics3 = (US) obj;
                Nw[] properties = fT.a;
                semantics3.f(dT.a, Lists.single(text));
                return unit;
            }
            case 4: {
                Hv target = (Hv) obj;
                return StringHelpers.D(text, target);
            }
            default: {
                US semantics4 = (US) obj;
                Nw[] properties = fT.a;
                semantics4.f(dT.D, text);
                return unit;
            }
        }
    }

    public ValueApplier(int i, String str) {
        super(1);
        this.mode = i;
        this.message = str;
    }
}
