// Stand-in for protobuf-lite's GeneratedMessageLite: default instances by class, and the dynamic
// method i(method, arg) each message answers.
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Ef0 {
    public static final Map<Class<?>, Ef0> defaults = new ConcurrentHashMap<>();

    public static void d(Class<?> type, Ef0 defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public abstract Object i(int method, Ef0 arg);
}
