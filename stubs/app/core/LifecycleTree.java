// Stand-in for AndroidX lifecycle's ViewTreeLifecycleOwner: the lifecycle owner of a view is the
// first one tagged on the view or its parents (ConverterSpec kinds 18 and 19).
package app.core;

import android.view.View;

public final class LifecycleTree {
    private LifecycleTree() {
    }

    public static LifecycleHolder get(View view) {
        for (Object at = view; at != null; at = ConverterSpec.viewParent.invoke(at)) {
            Object owner = ConverterSpec.viewLifecycleOwner.invoke(at);
            if (owner != null) {
                return (LifecycleHolder) owner;
            }
        }
        return null;
    }

    public static void set(View view, LifecycleHolder owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
