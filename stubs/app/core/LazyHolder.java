// Stand-in for the Kotlin runtime's Lazy: a value computed on its first use.
package app.core;

public interface LazyHolder {
    Object getValue();
}
