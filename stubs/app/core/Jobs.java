// Stand-in for kotlinx.coroutines' launch: runs the suspend block in the scope straight through,
// on the calling thread, and returns what it returns.
package app.core;

public final class Jobs {
    private Jobs() {
    }

    public static Object launch(TaskScope scope, Object context, Object start, Func2 block, int defaults) {
        return block.invoke(scope, null);
    }
}
