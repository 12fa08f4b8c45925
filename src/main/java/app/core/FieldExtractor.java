/*
 * A function that pulls a value out of its argument according to mode: field b of an rW in mode 0,
 * field b of an aO in mode 1, and otherwise a string formatted from a Byte. An argument of the
 * wrong type fails with ClassCastException.
 */
package app.core;

import java.util.Arrays;

public final class FieldExtractor implements Func1 {
    public final int mode;

    public FieldExtractor(int i) {
        this.mode = i;
    }

    @Override // app.core.Func1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                rW it = (rW) obj;
                return it.b;
            case 1:
                aO it2 = (aO) obj;
                return it2.b;
            default:
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = b;
                // Unboxing here throws NullPointerException when the argument is null.
                b.byteValue();
                return String.format("", Arrays.copyOf(args, 1));
        }
    }
}
