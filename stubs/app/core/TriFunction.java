// Stand-in for the Kotlin runtime: a function of three arguments (kotlin.jvm.functions.Function3).
package app.core;

public interface TriFunction {
    Object invoke(Object first, Object second, Object third);
}
