// Stand-in for the Compose runtime's currentCompositeKeyHash: a hash of the current group path.
package app.core;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static int current(UiComposer composer) {
        return composer.groupPath().hashCode();
    }
}
