/*
 * A coroutine body that writes a queue entry carrying a new JSON payload into SyncQueue. invoke
 * builds a fresh copy through create, so each run starts from its own state, then drives
 * invokeSuspend once and returns the unit value.
 */
package app.core;

import org.json.JSONObject;

public final class PendingSyncJob extends SuspendLambda implements Func2 {
    public final QueueEntry item;
    public final JSONObject payload;

    public PendingSyncJob(QueueEntry entry, JSONObject jSONObject, Resumable cjVar) {
        super(2, cjVar);
        this.item = entry;
        this.payload = jSONObject;
    }

    @Override
    public final Resumable create(Object value, Resumable cjVar) {
        return new PendingSyncJob(this.item, this.payload, cjVar);
    }

    @Override // app.core.Func2
    public final Object invoke(Object obj, Object obj2) {
        PendingSyncJob pendingSyncJob = (PendingSyncJob) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        pendingSyncJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, so nothing is saved after an error.
        ResultChecks.throwOnFailure(obj);
        SyncQueue queue = SyncQueue.INSTANCE;
        // The saved copy takes the payload as JSON text and the status string menunggu in place of
        // the entry's earlier values.
        SyncQueue.save(QueueEntry.copyWith(this.item, this.payload.toString(), "menunggu", "", false, 123));
        return UnitValue.INSTANCE;
    }
}
