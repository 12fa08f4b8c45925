// Stand-in for the Compose runtime's node update setter: applies one value to a node's View.
package app.core;

import android.view.View;

public interface NodeSetter {
    void apply(View node, Object value);
}
