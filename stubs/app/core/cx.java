// Stand-in for an obfuscated CameraX-side holder whose static list a is read (loading the class).
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class cx {
    public static final List a = new ArrayList();

    private cx() {
    }
}
