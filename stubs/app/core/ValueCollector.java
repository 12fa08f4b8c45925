// Stand-in for kotlinx.coroutines' FlowCollector: receives each value a flow emits.
package app.core;

public interface ValueCollector {
    Object apply(Object value, Resumable continuation);
}
