// Stand-in for CameraX's CameraControl: g(on) is enableTorch, and the torch state follows it.
package app.core;

public final class CameraControl {
    public boolean torchOn;

    public void g(boolean on) {
        this.torchOn = on;
    }
}
