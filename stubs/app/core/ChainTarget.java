// Stand-in for the runtime type that the throwing sinks' chains are linked on.
package app.core;

public interface ChainTarget {
}
