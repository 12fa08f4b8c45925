// Stand-in for the Kotlin runtime: a continuation, resumed with a value or a failure from Results.
package app.core;

public interface Resumable {
    void resumeWith(Object result);
}
