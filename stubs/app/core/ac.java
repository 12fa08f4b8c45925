// Stand-in for CameraX's Camera: a() gives its CameraControl (getCameraControl).
package app.core;

public final class ac {
    private final Bc control = new Bc();

    public Bc a() {
        return control;
    }
}
