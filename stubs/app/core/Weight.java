// Stand-in for Compose UI's FontWeight; emphasis is the semi-bold weight.
package app.core;

public final class Weight {
    public static final Weight emphasis = new Weight(600);
    public final int value;

    public Weight(int value) {
        this.value = value;
    }
}
