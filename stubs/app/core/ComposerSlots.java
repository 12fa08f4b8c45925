// Stand-in for the Compose runtime's Composer.Empty: the value of a slot that was never written.
package app.core;

public final class ComposerSlots {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerSlots() {
    }
}
