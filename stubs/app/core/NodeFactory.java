// Stand-in for the Compose runtime's node factory: makes the View of a layout node.
package app.core;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View create(Context context);
}
