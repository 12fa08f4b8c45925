// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat: the accessibility bridge
// of a host view (AndroidComposeView, here HostView with its snapshot observer). scopeChangeHandler
// sends a scope's scroll event again when what it read changes.
package app.core;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

public final class AccessibilityBridge {
    /** Stand-in for Compose UI's OwnerSnapshotObserver: runs blocks, keeping each target's change handler. */
    public static final class ReadObserver {
        public final LinkedHashMap observed = new LinkedHashMap<>();

        public void observeReads(Object target, Func1 onChanged, Func0 block) {
            observed.put(target, onChanged);
            block.call();
        }
    }

    /** Stand-in for Compose UI's AndroidComposeView: a view with its snapshot observer. */
    public static class HostView extends FrameLayout {
        private final ReadObserver snapshotObserver = new ReadObserver();

        public HostView(Context context) {
            super(context);
        }

        public ReadObserver getSnapshotObserver() {
            return snapshotObserver;
        }
    }

    public final HostView view;
    public final Func1 scopeChangeHandler;

    public AccessibilityBridge(HostView view) {
        this.view = view;
        this.scopeChangeHandler = scope -> new BoundTask((ObservedScope) scope, 2, this).call();
    }
}
