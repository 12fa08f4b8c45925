// Stand-in for Compose UI's AndroidUiFrameClock: the frame clock that runs frames on a Choreographer.
package app.core;

import android.view.Choreographer;

public final class FrameSource {
    public final Choreographer choreographer;

    public FrameSource(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
