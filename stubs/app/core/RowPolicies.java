// Stand-in for Compose foundation's rowMeasurePolicy.
package app.core;

public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Ignores composer and changed and builds a new policy on each call, where Compose remembers
     * it.
     */
    public static RowPolicy of(GapArrangement arrangement, VerticalAlign align, UiComposer composer, int changed) {
        return new RowPolicy(arrangement, align);
    }
}
