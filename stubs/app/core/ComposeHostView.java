// Stand-in for Compose UI's ComposeView: a ViewGroup that keeps its content and composes it into
// Android Views. Each pass replaces its child views; the slot memory stays with the view.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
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

    /** Runs one composition pass of the content, replacing the child views. */
    public void compose() {
        pending = false;
        removeAllViews();
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
        if (content != null) {
            content.invoke(new UiComposer(getContext(), slots, column), 0);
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
