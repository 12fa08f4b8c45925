// Stand-in for a runtime callback of two values: a sink that receives a pair.
package app.core;

public interface PairSink {
    void fail(Object value, Object other);
}
