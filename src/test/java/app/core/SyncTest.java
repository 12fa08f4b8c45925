/*
 * Tests the offline sync path end to end. Saving a sale creates a queue row with status "menunggu"
 * and a JSON payload, and firing onAvailable on the registered network callbacks pushes waiting
 * rows to a local SyncServer. The server address is stored in the "cekstruk" preferences before
 * the activity is set up. The entry helper reads the queue table from StoreData each time, so each
 * check sees the stored status and error.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import com.priverex.cekstruk.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Sale sale(String id) {
        // Only the id varies; "Ani" is the value later read back from the queued payload under
        // "nama".
        return new Sale(id, "2024-05-01 10:00:00", Collections.emptyList(), 5000, 0, 5000, 1000, Collections.emptyList(), "", "", "u1", "Ani", false, "", "", "");
    }

    private void networkAvailable() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // Robolectric's shadow keeps every callback registered through the manager, so calling
        // onAvailable on each one simulates a network coming up.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
    }

    private static QueueEntry entry(String id) {
        for (JSONObject row : StoreData.rows(SyncQueue.TABLE)) {
            if (row.optString("id").equals(id)) {
                return QueueEntry.fromJson(row);
            }
        }
        // A missing row fails the test here instead of returning null.
        throw new AssertionError("no queue entry " + id);
    }

    @Test
    public void savedSaleIsQueuedAndSentWhenNetworkComes() throws Exception {
        SyncServer server = SyncServer.start(0);
        context.getSharedPreferences("cekstruk", Context.MODE_PRIVATE).edit().putString("server", server.address()).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        NetworkMonitor.start(context);
        assertEquals(1, shadowOf(context.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size());

        StoreData.INSTANCE.saveSale(sale("S1"));
        QueueEntry queued = entry("S1");
        assertEquals(StoreData.SALES, queued.table);
        assertEquals("menunggu", queued.status);
        assertEquals("Ani", new JSONObject(queued.payload).getString("nama"));

        networkAvailable();
        // The "\\A" delimiter makes next() return the whole response, which must be a JSON array
        // holding S1.
        try (Scanner answer = new Scanner(new URL(server.address() + "/" + StoreData.SALES).openStream()).useDelimiter("\\A")) {
            String stored = answer.next();
            assertTrue(stored, stored.startsWith("[{") && stored.contains("\"id\":\"S1\""));
        }
        assertEquals(QueueEntry.SENT, entry("S1").status);
        assertEquals("", entry("S1").error);

        // With the server stopped, the push of S2 fails: S2 stays waiting with a connection error,
        // S1 keeps SENT, and only S2 is listed as waiting.
        server.stop();
        StoreData.INSTANCE.saveSale(sale("S2"));
        networkAvailable();
        QueueEntry failed = entry("S2");
        assertEquals("menunggu", failed.status);
        assertTrue(failed.error, failed.error.contains("Connect"));
        assertEquals(QueueEntry.SENT, entry("S1").status);
        List<QueueEntry> waiting = SyncQueue.waiting();
        assertEquals(1, waiting.size());
        assertEquals("S2", waiting.get(0).id);
    }
}
