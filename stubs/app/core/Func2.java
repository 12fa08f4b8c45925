// Stand-in for the Kotlin runtime: a function of two arguments (kotlin.jvm.functions.Function2).
package app.core;

public interface Func2 {
    Object invoke(Object first, Object second);
}
