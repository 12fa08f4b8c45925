// Stand-in for Compose foundation's Spacer: an empty View sized by its modifier.
package app.core;

import android.widget.Space;

public final class Spacers {
    private Spacers() {
    }

    public static void add(UiComposer composer, UiModifier modifier) {
        Space space = new Space(composer.context);
        ModifierSupport.materialize(composer, modifier).applyTo(space);
        composer.emit(space);
    }
}
