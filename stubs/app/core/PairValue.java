// Stand-in for the Kotlin runtime's Pair.
package app.core;

/**
 * Has no equals or hashCode, unlike Kotlin's Pair, so two pairs compare by identity.
 */
public final class PairValue {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
