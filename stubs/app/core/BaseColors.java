// Stand-in for Compose UI's Color companion: neutral is Color.Unspecified (0), which keeps a
// text's default colour.
package app.core;

public final class BaseColors {
    public static final long neutral = 0L;

    private BaseColors() {
    }
}
