/*
 * The app's store: each table is a JSON array in the app's SharedPreferences, under the table's
 * name. The sales are also held in salesState for the screens; refreshKey changes on every save.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoreData {
    public static final StoreData INSTANCE = new StoreData();
    public static final String SALES = "riwayatjual";
    public static final String PRODUCTS = "produk";
    public static final String ACCOUNTS = "akun";
    public static final String EXPENSES = "pengeluaran";
    public static final StateHolder salesState = new StateHolder(Collections.emptyList());
    private static final StateHolder refresh = new StateHolder(0);
    private static SharedPreferences preferences;

    private StoreData() {
    }

    /** Opens the store of the app's context and loads the sales. */
    public static void open(Context context) {
        preferences = context.getSharedPreferences("cekstruk", Context.MODE_PRIVATE);
        List<Sale> sales = new ArrayList<>();
        for (JSONObject row : rows(SALES)) {
            sales.add(Sale.fromJson(row));
        }
        salesState.setValue(sales);
    }

    public static SharedPreferences preferences() {
        return preferences;
    }

    public static List<JSONObject> rows(String table) {
        List<JSONObject> rows = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString(table, "[]"));
            for (int i = 0; i < array.length(); i++) {
                rows.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("table " + table + " is not a JSON array of records", e);
        }
        return rows;
    }

    public static void writeRows(String table, List<JSONObject> rows) {
        preferences.edit().putString(table, new JSONArray(rows).toString()).apply();
    }

    public static Integer refreshKey() {
        return (Integer) refresh.getValue();
    }

    public static String businessName() {
        return preferences.getString("usaha", "");
    }

    /** Appends the sale to the sales table and to salesState, changes the refresh key and queues the sale for sync. */
    public void saveSale(Sale sale) throws JSONException {
        JSONObject json = sale.toJson();
        List<JSONObject> rows = rows(SALES);
        rows.add(json);
        writeRows(SALES, rows);
        List<Sale> sales = new ArrayList<>((List<Sale>) salesState.getValue());
        sales.add(sale);
        salesState.setValue(sales);
        refresh.setValue(refreshKey() + 1);
        QueueEntry entry = new QueueEntry(sale.id, SALES, "", "", "", false);
        Jobs.launch(NetworkMonitor.scope, null, null, new PendingSyncJob(entry, json, null), 3);
    }
}
