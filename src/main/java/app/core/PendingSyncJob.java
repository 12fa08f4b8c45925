package app.core;

import org.json.JSONObject;

public final class PendingSyncJob extends aX implements Zr {
    public final QueueEntry item;
    public final JSONObject payload;

    public PendingSyncJob(QueueEntry entry, JSONObject jSONObject, cj cjVar) {
        super(2, cjVar);
        this.item = entry;
        this.payload = jSONObject;
    }

    @Override
    public final cj create(Object value, cj cjVar) {
        return new PendingSyncJob(this.item, this.payload, cjVar);
    }

    @Override // app.core.Zr
    public final Object invoke(Object obj, Object obj2) {
        PendingSyncJob pendingSyncJob = (PendingSyncJob) create((Pj) obj, (cj) obj2);
        y30 unit = y30.a;
        pendingSyncJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DB0.b(obj);
        SyncQueue queue = SyncQueue.INSTANCE;
        SyncQueue.save(QueueEntry.copyWith(this.item, this.payload.toString(), "menunggu", "", false, 123));
        return y30.a;
    }
}
