// Stand-in for Compose UI's TraversableNode: a node found by its traverse key.
package app.core;

public interface TraversalKeyed {
    Object traceName();
}
