// Stand-in for Compose UI's TraversableNode: the node whose descendants a visitor walks.
package app.core;

public interface TraversalOwner {
}
