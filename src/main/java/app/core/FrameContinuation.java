/*
 * Bridges a Choreographer frame callback to a suspended continuation. On the frame it runs block
 * with the frame time in nanoseconds and resumes the continuation with the result.
 */
package app.core;

import android.view.Choreographer;

public final class FrameContinuation implements Choreographer.FrameCallback {
    public final int kind;
    public final Resumable continuation;
    public final Func1 block;

    public FrameContinuation(Resumable continuation, FrameSource source, Func1 block) {
        // Kind 0 comes from the three-argument constructor and kind 1 from the two-argument one;
        // both store the same continuation and block.
        this.kind = 0;
        this.continuation = continuation;
        this.block = block;
    }

    public FrameContinuation(Resumable continuation, Func1 block) {
        this.kind = 1;
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Resumable target = this.continuation;
        Func1 action = this.block;
        switch (this.kind) {
            case 0: {
                Object result;
                try {
                    // Any Throwable from block, errors included, is turned into a failure result,
                    // so it reaches the continuation instead of escaping into frame dispatch.
                    result = action.invoke(Long.valueOf(frameTimeNanos));
                } catch (Throwable error) {
                    result = Results.failure(error);
                }
                target.resumeWith(result);
                return;
            }
            // Kind 1 resumes the continuation exactly as kind 0 does: one invocation of block per
            // frame, then one resumeWith.
            default: {
                Marker marker = Marker.DEFAULT;
                Object result;
                try {
                    result = action.invoke(Long.valueOf(frameTimeNanos));
                } catch (Throwable error) {
                    result = Results.failure(error);
                }
                target.resumeWith(result);
                return;
            }
        }
    }
}
