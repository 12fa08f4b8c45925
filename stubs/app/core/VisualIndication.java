// Stand-in for Compose foundation's Indication: how a component shows that it is pressed or
// focused, here a foreground drawable that follows the View's pressed and focused states.
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface VisualIndication {
    Drawable foreground(Context context);
}
