// Stand-in for the Kotlin runtime: a function of one argument (kotlin.jvm.functions.Function1).
package app.core;

public interface Func1 {
    Object invoke(Object arg);
}
