// Stand-in for Compose UI's Alignment constants.
package app.core;

import android.view.Gravity;

public final class Alignments {
    public static final VerticalAlign centerVertical = new VerticalAlign(Gravity.CENTER_VERTICAL);

    private Alignments() {
    }
}
