// Stand-in for kotlinx.coroutines' debug switch that makes cancellations carry their causes; it
// is on when the system property kotlinx.coroutines.stacktrace.recovery is "true".
package app.core;

public final class CancelFlags {
    public static final boolean withCauses = Boolean.getBoolean("kotlinx.coroutines.stacktrace.recovery");

    private CancelFlags() {
    }
}
