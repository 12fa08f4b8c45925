/*
 * The sync queue: QueueEntry records kept in the store table "antrian", one per id.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncQueue {
    public static final SyncQueue INSTANCE = new SyncQueue();
    public static final String TABLE = "antrian";

    private SyncQueue() {
    }

    /** Stores the entry in place of the one with the same id, or at the end. */
    public static void save(QueueEntry entry) {
        JSONObject json;
        try {
            json = entry.toJson();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        List<JSONObject> rows = StoreData.rows(TABLE);
        int at = 0;
        while (at < rows.size() && !entry.id.equals(rows.get(at).optString("id"))) {
            at++;
        }
        if (at < rows.size()) {
            rows.set(at, json);
        } else {
            rows.add(json);
        }
        StoreData.writeRows(TABLE, rows);
    }

    /** The entries whose status is waiting, in queue order. */
    public static List<QueueEntry> waiting() {
        List<QueueEntry> entries = new ArrayList<>();
        for (JSONObject row : StoreData.rows(TABLE)) {
            QueueEntry entry = QueueEntry.fromJson(row);
            if (QueueEntry.WAITING.equals(entry.status)) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
