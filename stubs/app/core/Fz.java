// Stand-in for an obfuscated outside type (Fz) whose l gives the comparable sort key of a value,
// through the selector it is made with.
package app.core;

public final class Fz {
    public final Func1 selector;

    public Fz(Func1 selector) {
        this.selector = selector;
    }

    public Comparable l(Object value) {
        return (Comparable) selector.invoke(value);
    }
}
