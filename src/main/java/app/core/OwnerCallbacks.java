/*
 * Bundles two callbacks on an AccessibilityBridge, chosen by kind. Kind 0 forwards an
 * accessibility event to the host view's parent and returns whether the parent accepted it. Any
 * other kind starts read observation for a scope.
 */
package app.core;

import android.view.accessibility.AccessibilityEvent;

public final class OwnerCallbacks extends LambdaBase implements Func1 {
    public final int kind;
    public final AccessibilityBridge bridge;

    public OwnerCallbacks(AccessibilityBridge bridge, int kind) {
        super(1);
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        switch (this.kind) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) arg;
                AccessibilityBridge target = this.bridge;
                // The result is boxed so both branches return an Object: a Boolean here, the Unit
                // instance below.
                result = Boolean.valueOf(target.view.getParent().requestSendAccessibilityEvent(target.view, accessibilityEvent));
                break;
            default:
                ObservedScope scope = (ObservedScope) arg;
                AccessibilityBridge owner = this.bridge;
                // getClass throws NullPointerException when bridge is null, before any observation
                // is set up.
                owner.getClass();
                // Reads are observed only while the scope is in its own activeScopes collection.
                // Changes go to scopeChangeHandler, and the observed block is a BoundTask tied to
                // this scope and bridge.
                if (scope.activeScopes.contains(scope)) {
                    owner.view.getSnapshotObserver().observeReads(scope, owner.scopeChangeHandler, new BoundTask(scope, 2, owner));
                }
                result = UnitValue.INSTANCE;
                break;
        }
        return result;
    }
}
