// Stand-in for the Kotlin runtime: the base class of compiled lambdas, which records their arity.
package app.core;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
