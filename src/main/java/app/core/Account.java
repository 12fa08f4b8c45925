/*
 * A payment account (bank account or e-wallet) from the store's "akun" table: its id and name.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Account {
    private final String id;
    public final String name;

    public Account(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String idValue() {
        return id;
    }

    /** The accounts in the store, in table order. */
    public static List<Account> load() {
        List<Account> accounts = new ArrayList<>();
        for (JSONObject row : StoreData.rows(StoreData.ACCOUNTS)) {
            accounts.add(new Account(Json.getString(row, "id"), Json.getString(row, "nama")));
        }
        return accounts;
    }

    /** The stored account whose id text is the given text, or null. */
    public static Account find(String id) {
        for (Account account : load()) {
            if (account.id.equals(id)) {
                return account;
            }
        }
        return null;
    }
}
