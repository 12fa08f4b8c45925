// Stand-in for Compose UI's Modifier.Node: a node of the modifier chain.
package app.core;

public abstract class UiNode {
}
