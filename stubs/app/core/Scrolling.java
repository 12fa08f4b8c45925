// Stand-in for Compose foundation's rememberScrollState and Modifier.horizontalScroll.
package app.core;

import androidx.compose.foundation.ScrollLambda;

public final class Scrolling {
    private Scrolling() {
    }

    /**
     * Plain remember here; Compose uses rememberSaveable, which keeps the offset across saved
     * state.
     */
    public static ScrollPosition rememberState(UiComposer composer) {
        Object slot = composer.remembered();
        if (slot == ComposerSlots.EMPTY) {
            slot = new ScrollPosition(0);
            composer.remember(slot);
        }
        return (ScrollPosition) slot;
    }

    public static UiModifier horizontal(ScrollPosition state) {
        return ComposedModifiers.composed(Modifiers.base, new ScrollLambda(state, false, null, true, false));
    }
}
