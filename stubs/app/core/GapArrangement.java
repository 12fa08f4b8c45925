// Stand-in for Compose foundation's Arrangement.spacedBy: a gap in dp between a row's children.
package app.core;

public final class GapArrangement {
    public final float gap;

    public GapArrangement(float gap) {
        this.gap = gap;
    }
}
