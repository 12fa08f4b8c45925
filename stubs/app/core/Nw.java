// Stand-in for the Kotlin runtime's KProperty: the reflection object of a delegated property.
package app.core;

public final class Nw {
}
