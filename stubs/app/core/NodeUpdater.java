// Stand-in for the Compose runtime's Updater.set: applies a value to the node being built.
package app.core;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object value, UiComposer composer, NodeSetter setter) {
        setter.apply(composer.node(), value);
    }
}
