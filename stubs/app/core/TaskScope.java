// Stand-in for kotlinx.coroutines' CoroutineScope: the scope that launched blocks run in.
package app.core;

public final class TaskScope {
    public final String name;

    public TaskScope(String name) {
        this.name = name;
    }
}
