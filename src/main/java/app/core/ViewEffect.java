/*
 * Collects values and acts on target according to kind. Kind 0 reacts to each Unit emission by
 * passing the session's input manager and view to Api34Calls.delegate. Any other kind stores each
 * received float in an AnimatedValue's state.
 */
package app.core;

import android.os.Build;
import android.view.View;

public final class ViewEffect implements ValueCollector {
    public final int kind;
    public final Object target;

    public ViewEffect(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value, Resumable continuation) {
        switch (this.kind) {
            case 0: {
                UnitValue unit = (UnitValue) value;
                InputSession session = (InputSession) this.target;
                // Below API level 34 the emission is accepted and nothing else happens.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Calls.INSTANCE.delegate(session.inputManager(), (View) session.view);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                float floatValue = ((Number) value).floatValue();
                ((AnimatedValue) this.target).state.setValue(floatValue);
                return UnitValue.INSTANCE;
            }
        }
    }
}
