// Stand-in for the Compose runtime's LaunchedEffect: launches the suspend block when its key
// differs from the key remembered in the composition (on the first pass, too).
package app.core;

public final class LaunchedEffect {
    private LaunchedEffect() {
    }

    public static void launch(Object key, UiComposer composer, Func2 block) {
        if (composer.changed(key)) {
            Jobs.launch(new TaskScope("LaunchedEffect"), null, null, block, 0);
        }
    }
}
