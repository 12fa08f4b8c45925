// Stand-in for the Kotlin object behind a default-value lambda: each create makes a fresh object.
package app.core;

public final class DefaultFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
    }

    public Object create() {
        return new Object();
    }
}
