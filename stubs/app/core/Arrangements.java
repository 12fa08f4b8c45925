// Stand-in for Compose foundation's Arrangement: start packs children with no gap.
package app.core;

public final class Arrangements {
    public static final GapArrangement start = new GapArrangement(0);

    private Arrangements() {
    }

    public static GapArrangement gap(float gap) {
        return new GapArrangement(gap);
    }
}
