/*
 * One record waiting for the sync server: the id and table of the record, its JSON text (payload),
 * its status ("menunggu" while waiting, "terkirim" once sent), the last send error and a flag.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class QueueEntry {
    public static final String WAITING = "menunggu";
    public static final String SENT = "terkirim";

    public final String id;
    public final String table;
    public final String payload;
    public final String status;
    public final String error;
    public final boolean flag;

    public QueueEntry(String id, String table, String payload, String status, String error, boolean flag) {
        this.id = id;
        this.table = table;
        this.payload = payload;
        this.status = status;
        this.error = error;
        this.flag = flag;
    }

    /**
     * A copy of the entry with the given payload, status, error and flag; id and table stay the
     * entry's. mask is the default-argument mask of a generated copy: the fields it leaves to their
     * defaults are the ones copyWith takes no value for (id and table), so it changes nothing here.
     */
    public static QueueEntry copyWith(QueueEntry entry, String payload, String status, String error, boolean flag, int mask) {
        return new QueueEntry(entry.id, entry.table, payload, status, error, flag);
    }

    public static QueueEntry fromJson(JSONObject json) {
        return new QueueEntry(json.optString("id"), json.optString("tabel"), json.optString("data"), json.optString("status"), json.optString("error"), json.optBoolean("flag"));
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("tabel", table).put("data", payload).put("status", status).put("error", error).put("flag", flag);
    }
}
