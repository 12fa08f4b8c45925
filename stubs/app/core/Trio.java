// Stand-in for the Kotlin runtime's Triple.
package app.core;

/**
 * Unlike Kotlin's Triple, equals compares identity, not components.
 */
public final class Trio {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
