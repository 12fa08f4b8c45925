// Stand-in for the Compose runtime's outlined helper that sets a node's composite key hash.
package app.core;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void applyKeyHash(int value, UiComposer composer, int keyHash, NodeSetter setter) {
        NodeUpdater.set(keyHash, composer, setter);
    }
}
