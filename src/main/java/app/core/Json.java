/*
 * Reads fields of the app's JSON records, with an empty text, false or 0 where a field is absent.
 */
package app.core;

import org.json.JSONObject;

public final class Json {
    private Json() {
    }

    public static String getString(JSONObject object, String key) {
        return object.optString(key, "");
    }

    public static boolean getBoolean(JSONObject object, String key) {
        return object.optBoolean(key, false);
    }

    public static Long getLong(JSONObject object, String key) {
        return object.optLong(key, 0L);
    }
}
