// Stand-in for Compose UI's ComposeView: a ViewGroup that keeps its content and composes it into
// Android Views. Each pass replaces its child views; the slot memory stays with the view.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ComposeHostView extends ScrollView {
    private static final Set<ComposeHostView> HOSTS = Collections.newSetFromMap(new WeakHashMap<>());
    private final Map<String, Object> slots = new HashMap<>();
    private Func2 content;
    private Object parentContext;
    private boolean pending;

    public ComposeHostView(Context context) {
        super(context);
        // Keys go to the composed views, not to the scroll container's own focus search.
        setFocusable(false);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public void setContent(Func2 content) {
        this.content = content;
        HOSTS.add(this);
        compose();
    }

    /**
     * Runs one composition pass of the content, replacing the child views. A text field that had
     * the focus keeps it (the new view at the same place gets it, with the cursor where it was).
     */
    public void compose() {
        pending = false;
        View focused = findFocus();
        List<Integer> focusPath = new ArrayList<>();
        for (View v = focused; v != this && v != null && v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            focusPath.add(0, ((ViewGroup) v.getParent()).indexOfChild(v));
        }
        int cursor = focused instanceof EditText ? ((EditText) focused).getSelectionStart() : -1;
        removeAllViews();
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
        if (content != null) {
            content.invoke(new UiComposer(getContext(), slots, column), 0);
        }
        View again = cursor < 0 ? null : this;
        for (int i = 0; again instanceof ViewGroup && i < focusPath.size(); i++) {
            again = ((ViewGroup) again).getChildAt(focusPath.get(i));
        }
        if (again instanceof EditText) {
            again.requestFocus();
            ((EditText) again).setSelection(Math.min(cursor, ((EditText) again).length()));
        }
    }

    /** Schedules one recomposition of each host on the main Looper. */
    public static void invalidateAll() {
        for (ComposeHostView host : new ArrayList<>(HOSTS)) {
            if (!host.pending) {
                host.pending = true;
                new Handler(Looper.getMainLooper()).post(host::compose);
            }
        }
    }
}
