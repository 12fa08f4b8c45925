// Stand-in for an obfuscated runtime type (xm0) that the throwing sinks' chains are linked on.
package app.core;

public interface ChainTarget {
}
