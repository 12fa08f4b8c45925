/*
 * Adds focus support: when z is true, a FocusableElement bound to interactions is appended;
 * otherwise the empty modifier leaves the chain unchanged.
 */
package androidx.compose.foundation;

import app.core.EmptyModifier;
import app.core.Interactions;
import app.core.UiModifier;

public abstract class Focusables {
    static {
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final UiModifier a(UiModifier modifier, boolean z, Interactions interactions) {
        return modifier.then(z ? new FocusableElement(interactions) : EmptyModifier.INSTANCE);
    }
}
