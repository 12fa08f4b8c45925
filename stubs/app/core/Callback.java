// Stand-in for the Kotlin function type (String) -> Boolean of a scan listener.
package app.core;

public interface Callback {
    Object invoke(String text);
}
