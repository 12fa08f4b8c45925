// Stand-in for Compose UI's FontWeight companion constants.
package app.core;

public final class FontWeights {
    public static final Weight BOLD = new Weight(700);

    private FontWeights() {
    }
}
