// Stand-in for Compose UI's scroll-event lambda bound to a scope and its accessibility bridge: it
// sends a TYPE_VIEW_SCROLLED event for the bridge's view through the view's parent.
package app.core;

import android.view.accessibility.AccessibilityEvent;

public final class BoundTask implements Func0 {
    public final ObservedScope scope;
    public final int kind;
    public final AccessibilityBridge bridge;

    public BoundTask(ObservedScope scope, int kind, AccessibilityBridge bridge) {
        this.scope = scope;
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public Object call() {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
        event.setSource(bridge.view);
        if (bridge.view.getParent() != null) {
            bridge.view.getParent().requestSendAccessibilityEvent(bridge.view, event);
        }
        return UnitValue.INSTANCE;
    }
}
