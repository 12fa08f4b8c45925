// Stand-in for Compose UI's ComposeUiNode: the layout node's factory and its setters for the
// measure policy (a RowPolicy), the composition locals, the composite key hash and the modifier.
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class NodeOps {
    /** The View of a layout node: a LinearLayout that keeps its key hash and locals. */
    public static final class NodeLayout extends LinearLayout {
        public int keyHash;
        public LocalsMap locals;

        public NodeLayout(Context context) {
            super(context);
        }
    }

    private NodeOps() {
    }

    public static NodeFactory factory() {
        return NodeLayout::new;
    }

    public static NodeSetter measureSetter() {
        return (View node, Object policy) -> ((RowPolicy) policy).applyTo((LinearLayout) node);
    }

    public static NodeSetter localsSetter() {
        return (View node, Object locals) -> ((NodeLayout) node).locals = (LocalsMap) locals;
    }

    public static NodeSetter keyHashSetter() {
        return (View node, Object keyHash) -> ((NodeLayout) node).keyHash = (Integer) keyHash;
    }

    public static NodeSetter modifierSetter() {
        return (View node, Object modifier) -> ((UiModifier) modifier).applyTo(node);
    }
}
