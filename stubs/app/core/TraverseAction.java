// Stand-in for Compose UI's TraversableNode.TraverseDescendantsAction: what a visitor tells the traversal.
package app.core;

public enum TraverseAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal
}
