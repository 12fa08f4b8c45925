// Stand-in for Compose UI's DrawChildContainer: the ViewGroup holding view layers, which draws its
// children itself and lays none of them out.
package app.core;

import android.content.Context;
import android.view.ViewGroup;

public class DrawChildContainer extends ViewGroup {
    public DrawChildContainer(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // children (the layers) are placed by their owners, not by this container
    }
}
