// Stand-in for Compose foundation's default of LocalIndication (DefaultDebugIndication): a
// translucent dark overlay while the View is pressed or focused.
package app.core;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

public final class DefaultLambdas {
    private static final IndicationFactory DEBUG_INDICATION = context -> {
        StateListDrawable overlay = new StateListDrawable();
        overlay.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0x1A000000));
        overlay.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(0x1A000000));
        return overlay;
    };

    public static final Func0 defaultIndication = () -> DEBUG_INDICATION;

    private DefaultLambdas() {
    }
}
