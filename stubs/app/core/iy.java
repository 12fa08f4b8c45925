// Stand-in for an obfuscated CameraX-side holder whose static list items is read (loading the class).
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class iy {
    public static final List items = new ArrayList();

    private iy() {
    }
}
