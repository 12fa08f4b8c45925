// Stand-in for the Kotlin runtime's throwIndexOverflow (CollectionsKt).
package app.core;

public final class ListErrors {
    private ListErrors() {
    }

    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
