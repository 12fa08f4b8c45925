// Stand-in for a Compose UI Modifier.Node that a traversal visits: node is the node itself (as
// Modifier.Node.node is), isAttached whether it is in the tree, pending a value it still waits on.
package app.core;

public class TrackedNode {
    public final TrackedNode node = this;
    public boolean isAttached;
    public Object pending;
}
