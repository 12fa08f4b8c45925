// Stand-in for Compose foundation's row measure policy: a horizontal LinearLayout with a gap.
package app.core;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

/**
 * Only configures a LinearLayout: gravity aligns children, and a blank middle divider as wide as
 * the gap spaces neighbours.
 */
public final class RowPolicy {
    public final GapArrangement arrangement;
    public final VerticalAlign align;

    public RowPolicy(GapArrangement arrangement, VerticalAlign align) {
        this.arrangement = arrangement;
        this.align = align;
    }

    public void applyTo(LinearLayout row) {
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(align.gravity);
        GradientDrawable gap = new GradientDrawable();
        gap.setSize(ModifierSupport.px(row, arrangement.gap), 0);
        row.setDividerDrawable(gap);
        row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
}
