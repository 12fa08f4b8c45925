// Stand-in for the Kotlin runtime: Result's companion object (kotlin.Result.Companion).
package app.core;

public final class Marker {
    public static final Marker DEFAULT = new Marker();

    private Marker() {
    }
}
