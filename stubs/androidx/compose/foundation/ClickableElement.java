// Stand-in for Compose foundation's ClickableElement: the View's click listener runs the action
// while enabled; the label is the content description, the role the accessibility class name, a
// factory indication the foreground; touches (down, up, cancel) are emitted into the Interactions.
package androidx.compose.foundation;

import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import app.core.Action;
import app.core.IndicationFactory;
import app.core.Interactions;
import app.core.SemanticRole;
import app.core.UiModifier;

public final class ClickableElement extends UiModifier {
    public final Interactions interactions;
    public final IndicationFactory indication;
    public final boolean enabled;
    public final String label;
    public final SemanticRole role;
    public final Action onClick;

    public ClickableElement(Interactions interactions, IndicationFactory indication, boolean enabled, String label, SemanticRole role, Action onClick) {
        this.interactions = interactions;
        this.indication = indication;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    protected void applyElement(View view) {
        view.setOnClickListener(enabled ? v -> onClick.invoke() : null);
        view.setClickable(enabled);
        view.setEnabled(enabled);
        // Here the label becomes the content description; in Compose, onClickLabel labels the
        // click action for accessibility instead.
        if (label != null) {
            view.setContentDescription(label);
        }
        if (role != null) {
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setClassName(role.className);
                }
            });
        }
        if (indication != null) {
            view.setForeground(indication.foreground(view.getContext()));
        }
        if (interactions != null) {
            view.setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                if (enabled && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                    // Emits the raw MotionEvent action code, where Compose emits press, release
                    // and cancel interaction objects.
                    interactions.emit(action);
                }
                return false;
            });
        }
    }
}
