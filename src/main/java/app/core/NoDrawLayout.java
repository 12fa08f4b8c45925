/*
 * A container whose empty dispatchDraw means none of its children are ever painted.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;

public final class NoDrawLayout extends DrawChildContainer {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    public NoDrawLayout(Context context) {
        super(context);
    }
}
