// Stand-in for CameraX's Camera: a() gives its CameraControl (getCameraControl).
package app.core;

public final class Camera {
    private final CameraControl control = new CameraControl();

    public CameraControl a() {
        return control;
    }
}
