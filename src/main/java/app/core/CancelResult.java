/*
 * Holds an optional CancellationException, with two shared instances for the not-cancelled and
 * cancelled outcomes.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancelResult {
    public static CancelResult notCancelled;
    public static CancelResult cancelled;
    public final CancellationException cancellation;

    // The shared instances exist only when no cancellation causes are generated.
    static {
        // When CancelFlags.withCauses is set, both shared fields stay null, so any code reading
        // them must build its own instance instead.
        if (CancelFlags.withCauses) {
            notCancelled = null;
            cancelled = null;
        } else {
            notCancelled = new CancelResult(false, null);
            cancelled = new CancelResult(true, null);
        }
    }

    // The flag is accepted but not kept.
    public CancelResult(boolean flag, CancellationException cancellation) {
        this.cancellation = cancellation;
    }
}
