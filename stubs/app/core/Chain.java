// Stand-in for a runtime helper: links levels of a chain on a type, installs the chain, and builds
// the exception a throwing sink throws for a value.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class Chain {
    /** The chains installed so far, in order. */
    public static final List installed = new ArrayList();

    public final Class type;
    public final Object inner;
    public final int level;

    private Chain(Class type, Object inner, int level) {
        this.type = type;
        this.inner = inner;
        this.level = level;
    }

    public static void install(Chain chain) {
        synchronized (installed) {
            installed.add(chain);
        }
    }

    public static Chain link(Class type, Object inner) {
        return new Chain(type, inner, 0);
    }

    public static Chain level(Chain link, int level) {
        return new Chain(link.type, link.inner, level);
    }

    /** The exception for value: a runtime exception itself, any other throwable wrapped, else a message. */
    public static RuntimeException failure(Object value) {
        if (value instanceof RuntimeException) {
            return (RuntimeException) value;
        }
        if (value instanceof Throwable) {
            return new RuntimeException((Throwable) value);
        }
        return new IllegalStateException(String.valueOf(value));
    }
}
