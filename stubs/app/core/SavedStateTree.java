// Stand-in for AndroidX savedstate's ViewTreeSavedStateRegistryOwner: the first saved-state owner
// tagged on the view or its parents (ConverterSpec kinds 22 and 23).
package app.core;

import android.view.View;

public final class SavedStateTree {
    private SavedStateTree() {
    }

    public static SavedStateHolder get(View view) {
        for (Object at = view; at != null; at = ConverterSpec.viewParent3.invoke(at)) {
            Object owner = ConverterSpec.viewSavedStateOwner.invoke(at);
            if (owner != null) {
                return (SavedStateHolder) owner;
            }
        }
        return null;
    }
}
