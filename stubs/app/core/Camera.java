// Stand-in for CameraX's Camera: getCameraControl() gives its CameraControl.
package app.core;

public final class Camera {
    private final CameraControl control = new CameraControl();

    public CameraControl getCameraControl() {
        return control;
    }
}
