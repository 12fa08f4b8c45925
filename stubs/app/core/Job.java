// Stand-in for kotlinx.coroutines' Job: a(cause) cancels it (cancel(CancellationException)).
package app.core;

import java.util.concurrent.CancellationException;

public final class Job {
    public boolean cancelled;
    public CancellationException cause;

    /**
     * Only records the cancellation, unlike kotlinx, which also cancels children and running code.
     */
    public void a(CancellationException cause) {
        if (!cancelled) {
            this.cancelled = true;
            this.cause = cause != null ? cause : new CancellationException("Job was cancelled");
        }
    }
}
