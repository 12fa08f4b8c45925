/*
 * One payment of a sale: its type ("cash", "utang", "transfer"), the channel of a non-cash part
 * ("transfer" or "qris"), the account it went to, and the amount.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class Payment {
    public final String type;
    public final String channel;
    public final String detail;
    public final long amount;

    public Payment(String type, String channel, String detail, long amount) {
        this.type = type;
        this.channel = channel;
        this.detail = detail;
        this.amount = amount;
    }

    public static Payment fromJson(JSONObject json) {
        return new Payment(json.optString("jenis"), json.optString("channel"), json.optString("akun"), json.optLong("nominal"));
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("jenis", type).put("channel", channel).put("akun", detail).put("nominal", amount);
    }
}
