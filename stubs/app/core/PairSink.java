// Stand-in for an obfuscated runtime callback of two values (PF): a sink that receives a pair.
package app.core;

public interface PairSink {
    void fail(Object value, Object other);
}
