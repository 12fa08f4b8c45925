/*
 * Starts the launcher it holds (the proof image pick).
 */
package app.core;

public final class LauncherAction implements Action {
    public final PickerLauncher launcher;
    public final int kind;

    public LauncherAction(PickerLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        launcher.launch();
    }
}
