// Stand-in for the Kotlin runtime: a function of no arguments (kotlin.jvm.functions.Function0).
package app.core;

public interface Func0 {
    Object call();
}
