// Stand-in for Compose UI's TextUnit: a font size in sp; 0 is unspecified.
package app.core;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return value;
    }
}
