/*
 * A network job launched in NetworkMonitor's scope. Kind 2 (the one the app launches) sends each
 * waiting queue entry to the sync server named by the setting "server" (POST <server>/<table> with
 * the entry's JSON text) and saves it as sent, or keeps it waiting with the error.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * invoke makes a fresh task through create and runs invokeSuspend at once, on the caller's thread,
 * so the whole pass ends before invoke returns. The pass takes the waiting entries one at a time:
 * each is posted, then replaced in the queue by a copy that keeps id, table, payload and flag and
 * sets only status and error from the outcome.
 */
public final class NetworkTask extends SuspendLambda implements Func2 {
    public final int kind;

    public NetworkTask(int kind, Resumable completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Resumable create(Object value, Resumable completion) {
        return new NetworkTask(kind, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        NetworkTask task = (NetworkTask) create((TaskScope) scope, (Resumable) completion);
        task.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if result holds a failure, so a failed resume never reaches the sending loop.
        ResultChecks.throwOnFailure(result);
        String server = StoreData.preferences().getString("server", "");
        for (QueueEntry entry : SyncQueue.waiting()) {
            try {
                post(server + "/" + entry.table, entry.payload);
                SyncQueue.save(new QueueEntry(entry.id, entry.table, entry.payload, QueueEntry.SENT, "", entry.flag));
            } catch (IOException e) {
                SyncQueue.save(new QueueEntry(entry.id, entry.table, entry.payload, QueueEntry.WAITING, e.toString(), entry.flag));
            }
        }
        return UnitValue.INSTANCE;
    }

    private static void post(String address, String payload) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // Both timeouts are 10 seconds; a stalled connect or read ends in an IOException,
            // which the loop stores on the entry.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Integer division keeps the hundreds digit, so only codes 200 to 299 pass; a 404
            // gives 4 and the message "HTTP 404" plus the server's reason.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
        } finally {
            // Runs on success and failure alike, so the connection is released either way.
            connection.disconnect();
        }
    }
}
