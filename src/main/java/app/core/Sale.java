/*
 * A saved sale: its items (JSON records with nama, satuan, qty, harga and modal), totals, profit,
 * payments, customer, cashier, the stored date-time, the payment proof (an image's uri or file path,
 * and a note) and the balance account used for digital products.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * fromJson reads the stored keys (tgl, diskon, untung, bayar, batal, bukti and others) into the
 * fields, and toJson writes the same keys back, so a sale round-trips through both. Missing keys
 * fall back to org.json's defaults: empty text, 0 or false.
 */
public final class Sale {
    public final String id;
    /** The stored date-time, yyyy-MM-dd HH:mm:ss. */
    public final String date;
    /**
     * Items stay raw JSON; SalesReport reads nama, satuan, qty and harga from them.
     */
    public final List<JSONObject> items;
    public final long subtotal;
    public final long discount;
    public final long total;
    /**
     * Stored as untung; SalesReport sums it as the gross profit.
     */
    public final long profit;
    public final List<Payment> payments;
    public final String customerName;
    public final String customerPhone;
    public final String user;
    public final String userName;
    /**
     * A cancelled sale is kept, but SalesReport only counts it and leaves it out of every total.
     */
    public final boolean cancelled;
    public final String proofPath;
    public final String proofNote;
    public final String digitalBalance;

    public Sale(String id, String date, List<JSONObject> items, long subtotal, long discount, long total, long profit, List<Payment> payments, String customerName, String customerPhone, String user, String userName, boolean cancelled, String proofPath, String proofNote, String digitalBalance) {
        this.id = id;
        this.date = date;
        this.items = items;
        this.subtotal = subtotal;
        this.discount = discount;
        this.total = total;
        this.profit = profit;
        this.payments = payments;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.user = user;
        this.userName = userName;
        this.cancelled = cancelled;
        this.proofPath = proofPath;
        this.proofNote = proofNote;
        this.digitalBalance = digitalBalance;
    }

    /** The date part, yyyy-MM-dd, which the report periods compare. */
    public String date() {
        return Dates.datePart(date);
    }

    public static Sale fromJson(JSONObject json) {
        List<JSONObject> items = new ArrayList<>();
        JSONArray itemRows = json.optJSONArray("items");
        // The null check in the loop condition turns a missing items array into an empty list.
        for (int i = 0; itemRows != null && i < itemRows.length(); i++) {
            // optJSONObject gives null for an element that is not an object, so the list may hold
            // null.
            items.add(itemRows.optJSONObject(i));
        }
        List<Payment> payments = new ArrayList<>();
        JSONArray paymentRows = json.optJSONArray("bayar");
        for (int i = 0; paymentRows != null && i < paymentRows.length(); i++) {
            // Here a non-object element gives null, and Payment.fromJson then throws
            // NullPointerException.
            payments.add(Payment.fromJson(paymentRows.optJSONObject(i)));
        }
        return new Sale(json.optString("id"), json.optString("tgl"), items, json.optLong("subtotal"), json.optLong("diskon"), json.optLong("total"), json.optLong("untung"), payments,
                json.optString("pelanggan"), json.optString("hp"), json.optString("user"), json.optString("nama"), json.optBoolean("batal"),
                json.optString("bukti"), json.optString("catatanBukti"), json.optString("saldoDigital"));
    }

    public JSONObject toJson() throws JSONException {
        JSONArray paymentRows = new JSONArray();
        for (Payment payment : payments) {
            paymentRows.put(payment.toJson());
        }
        // Payments are turned back into JSON one by one, while items go in as they are. org.json
        // drops a key whose value is null, so a null text field is left out.
        return new JSONObject().put("id", id).put("tgl", date).put("items", new JSONArray(items)).put("subtotal", subtotal).put("diskon", discount).put("total", total).put("untung", profit)
                .put("bayar", paymentRows).put("pelanggan", customerName).put("hp", customerPhone).put("user", user).put("nama", userName).put("batal", cancelled)
                .put("bukti", proofPath).put("catatanBukti", proofNote).put("saldoDigital", digitalBalance);
    }
}
