// Stand-in for AndroidX lifecycle's ViewTreeViewModelStoreOwner: the first view-model-store owner
// tagged on the view or its parents (ConverterSpec kinds 24 and 25).
package app.core;

import android.view.View;

public final class ViewModelStoreTree {
    private ViewModelStoreTree() {
    }

    public static ViewModelStoreHolder get(View view) {
        for (Object at = view; at != null; at = ConverterSpec.viewParent4.invoke(at)) {
            Object owner = ConverterSpec.viewViewModelOwner.invoke(at);
            if (owner != null) {
                return (ViewModelStoreHolder) owner;
            }
        }
        return null;
    }
}
