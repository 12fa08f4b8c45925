/*
 * "Bayar & Simpan": checks what the chosen method needs, builds the Sale from the cart and the
 * payment states (with the proof: a picked image's uri, or a captured photo written as a JPEG into
 * the app's files folder; and the balance account for digital products), saves it through the
 * store (the report reads the store's sales), clears the cart and the payment inputs, and sets the
 * result, error, saved sale and receipt states. A refusal sets the error state and shows the message.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nothing is checked or saved until invoke; the constructor only stores the values and states it
 * is given.
 */
public final class SaveAction implements Action {
    public final StoreData store;
    public final Context context;
    /**
     * The amount charged for the sale: the cash check, the transfer check, every payment split and
     * the receipt's Total all use it, and the Sale also gets saleAmount - total and total -
     * cart.cost().
     */
    public final long total;
    public final TaskScope scope;
    /**
     * Checked only for transfer or qris in cashback mode, where it must be at least total.
     */
    public final long transferAmount;
    /**
     * The change reported for transfer or qris in cashback mode; it never becomes a payment.
     */
    public final long cashChange;
    public final long autoAdminFee;
    public final long saleAmount;
    /**
     * When false, the sale's balance account name is empty, whatever digitalBalanceAccount holds.
     */
    public final boolean showDigitalBalance;
    public final CartState cart;
    /**
     * paymentMethod, splitMethod, cashbackMode, destinationAccount and digitalBalanceAccount keep
     * their values after a save; paid, the customer fields, the promise date, the proof states and
     * the admin fee states are reset.
     */
    public final StateHolder paymentMethod;
    public final StateHolder proofNote;
    public final StateHolder proofBitmap;
    public final StateHolder customerName;
    public final StateHolder paid;
    public final StateHolder promiseDate;
    public final StateHolder destinationAccount;
    public final StateHolder splitMethod;
    public final StateHolder cashbackMode;
    public final StateHolder digitalBalanceAccount;
    public final StateHolder customerPhone;
    /**
     * Set to true once the checks pass, and back to false at the end of save after a success or a
     * caught JSON or IO failure.
     */
    public final StateHolder saving;
    public final SharedPreferences preferences;
    public final MessageHost messages;
    public final StateHolder saleResult;
    public final StateHolder saleError;
    public final StateHolder savedSale;
    public final StateHolder receipt;
    public final StateHolder adminFeeText;
    public final StateHolder adminFeeAuto;
    /**
     * A non-empty path here takes priority over proofBitmap; the photo is written to a file only
     * when this is empty.
     */
    public final StateHolder proofPath;
    public final StateHolder receiptShown;
    public final StateHolder receiptTarget;

    public SaveAction(StoreData store, Context context, long total, TaskScope scope, long transferAmount, long cashChange, long autoAdminFee, long saleAmount, boolean showDigitalBalance, CartState cart, StateHolder paymentMethod, StateHolder proofNote, StateHolder proofBitmap, StateHolder customerName, StateHolder paid, StateHolder promiseDate, StateHolder destinationAccount, StateHolder splitMethod, StateHolder cashbackMode, StateHolder digitalBalanceAccount, StateHolder customerPhone, StateHolder saving, SharedPreferences preferences, MessageHost messages, StateHolder saleResult, StateHolder saleError, StateHolder savedSale, StateHolder receipt, StateHolder adminFeeText, StateHolder adminFeeAuto, StateHolder proofPath, StateHolder receiptShown, StateHolder receiptTarget) {
        this.store = store;
        this.context = context;
        this.total = total;
        this.scope = scope;
        this.transferAmount = transferAmount;
        this.cashChange = cashChange;
        this.autoAdminFee = autoAdminFee;
        this.saleAmount = saleAmount;
        this.showDigitalBalance = showDigitalBalance;
        this.cart = cart;
        this.paymentMethod = paymentMethod;
        this.proofNote = proofNote;
        this.proofBitmap = proofBitmap;
        this.customerName = customerName;
        this.paid = paid;
        this.promiseDate = promiseDate;
        this.destinationAccount = destinationAccount;
        this.splitMethod = splitMethod;
        this.cashbackMode = cashbackMode;
        this.digitalBalanceAccount = digitalBalanceAccount;
        this.customerPhone = customerPhone;
        this.saving = saving;
        this.preferences = preferences;
        this.messages = messages;
        this.saleResult = saleResult;
        this.saleError = saleError;
        this.savedSale = savedSale;
        this.receipt = receipt;
        this.adminFeeText = adminFeeText;
        this.adminFeeAuto = adminFeeAuto;
        this.proofPath = proofPath;
        this.receiptShown = receiptShown;
        this.receiptTarget = receiptTarget;
    }

    @Override
    public void invoke() {
        // These five values are read before the job starts and passed into save. Other inputs,
        // such as splitMethod, promiseDate and the proof states, are read later inside save.
        String method = (String) paymentMethod.getValue();
        long received = Amounts.parse((String) paid.getValue());
        String name = Strings.trim((String) customerName.getValue()).toString();
        boolean cashback = (Boolean) cashbackMode.getValue();
        // Null when no account is found; this is refused only for methods in PresetSets.all.
        Account account = Account.find((String) destinationAccount.getValue());
        String refusal = null;
        // The first failing check wins. For example, an empty cart paid in cash with too little
        // money reports only "Keranjang masih kosong".
        if (cart.lines().isEmpty()) {
            refusal = "Keranjang masih kosong";
        } else if (method.equals("tunai") && received < total) {
            refusal = "Uang diterima kurang";
        } else if (method.equals("utang") && name.length() == 0) {
            refusal = "Nama pelanggan wajib diisi untuk utang";
        } else if (PresetSets.all.contains(method) && account == null) {
            refusal = "Pilih rekening tujuan";
        } else if ((method.equals("transfer") || method.equals("qris")) && cashback && transferAmount < total) {
            refusal = "Nominal transfer kurang dari belanja";
        }
        // A refusal saves nothing and leaves saving untouched.
        if (refusal != null) {
            saleError.setValue(refusal);
            messages.show(refusal);
            return;
        }
        saving.setValue(true);
        // The lambda ignores its scope and continuation arguments and simply runs save.
        Jobs.launch(scope, null, null, (scopeArg, continuation) -> {
            save(method, received, name, cashback, account);
            return UnitValue.INSTANCE;
        }, 3);
    }

    /**
     * A JSONException or IOException from the photo write or saveSale skips every step after it,
     * so the cart and inputs stay as they were.
     */
    private void save(String method, long received, String name, boolean cashback, Account account) {
        try {
            String accountName = account == null ? "" : account.name;
            List<Payment> payments = new ArrayList<>();
            // For example, total 50000 and received 20000 give cash 20000 and a rest of 30000;
            // received 60000 gives cash 50000 and a rest of 0, which addPayment drops.
            long cashPart = Math.min(received, total);
            long change = 0;
            switch (method) {
                case "tunai":
                    // For tunai the whole total is recorded as cash, and the excess becomes
                    // change. For example, received 15000 and total 12500 give change 2500.
                    payments.add(new Payment("cash", "", "", total));
                    change = received - total;
                    break;
                case "campur":
                    // Zero parts are dropped, so a campur sale paid fully in cash is stored with a
                    // single cash payment.
                    addPayment(payments, new Payment("cash", "", "", cashPart));
                    addPayment(payments, new Payment("transfer", (String) splitMethod.getValue(), accountName, total - cashPart));
                    break;
                case "utang":
                    addPayment(payments, new Payment("cash", "", "", cashPart));
                    // Where a transfer puts the account name in the third field, utang puts the
                    // promise date.
                    addPayment(payments, new Payment("utang", "", (String) promiseDate.getValue(), total - cashPart));
                    break;
                default:
                    // In cashback mode the transfer pays the total; the cash handed back is not part of the sale.
                    payments.add(new Payment("transfer", method, accountName, total));
                    // Without cashback mode no change is reported.
                    change = cashback ? cashChange : 0;
                    break;
            }
            // The current time in milliseconds serves as the sale's id and also names the photo
            // file.
            String id = String.valueOf(System.currentTimeMillis());
            String proof = (String) proofPath.getValue();
            Bitmap photo = (Bitmap) proofBitmap.getValue();
            if (proof.isEmpty() && photo != null) {
                // The photo goes into the app's internal files folder as bukti-<id>.jpg.
                File file = new File(context.getFilesDir(), "bukti-" + id + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // The image is written at JPEG quality 90. The stream is closed by the
                    // try-with-resources, and a write IOException goes to the catch below.
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                proof = file.getPath();
            }
            Account balance = showDigitalBalance ? Account.find((String) digitalBalanceAccount.getValue()) : null;
            List<JSONObject> items = cart.items();
            // For example, saleAmount 100000, total 95000 and a cart cost of 70000 give the values
            // 5000 and 25000. The user fields come from the preferences "user" and "nama", and are
            // empty when those are unset.
            Sale sale = new Sale(id, Dates.now(), items, saleAmount, saleAmount - total, total, total - cart.cost(), payments, name,
                    Strings.trim((String) customerPhone.getValue()).toString(), preferences.getString("user", ""), preferences.getString("nama", ""), false,
                    proof, (String) proofNote.getValue(), balance == null ? "" : balance.name);
            // If this throws, nothing below runs, so the cart and inputs are kept.
            store.saveSale(sale);
            // The change text is added only when the change is positive.
            String result = "Penjualan tersimpan" + (change > 0 ? ". Kembalian " + Util.formatMoney(change) : "");
            // The inputs are reset only after the store has accepted the sale.
            cart.clear();
            paid.setValue("");
            customerName.setValue("");
            customerPhone.setValue("");
            promiseDate.setValue("");
            proofNote.setValue("");
            proofBitmap.setValue(null);
            proofPath.setValue("");
            // The admin fee goes back to automatic with empty text.
            adminFeeAuto.setValue(true);
            adminFeeText.setValue("");
            saleError.setValue("");
            saleResult.setValue(result);
            savedSale.setValue(sale);
            // The receipt is built from the saved sale, not from the now-empty cart.
            receipt.setValue(receiptText(sale, change));
            receiptTarget.setValue(sale.customerPhone);
            receiptShown.setValue(true);
            messages.show(result);
        } catch (JSONException | IOException e) {
            saleError.setValue(e.getMessage());
            messages.show("Gagal menyimpan: " + e.getMessage());
        }
        saving.setValue(false);
    }

    /**
     * Only positive amounts are kept, so a zero part leaves no payment row.
     */
    private static void addPayment(List<Payment> payments, Payment payment) {
        if (payment.amount > 0) {
            payments.add(payment);
        }
    }

    /** The receipt: the business, the date, a line per item, the total and the change. */
    private static String receiptText(Sale sale, long change) {
        StringBuilder text = new StringBuilder(StoreData.businessName()).append('\n').append(sale.date).append('\n');
        for (JSONObject item : sale.items) {
            // Each line is the name, quantity, unit and qty × harga. For example, qty 2 at harga
            // 6000 shows "Rp12.000".
            text.append(Json.getString(item, "nama")).append(' ').append(Json.getLong(item, "qty")).append(' ').append(Json.getString(item, "satuan")).append("  ")
                    .append(Util.formatMoney(Json.getLong(item, "qty") * Json.getLong(item, "harga"))).append('\n');
        }
        text.append("Total ").append(Util.formatMoney(sale.total));
        // The change line appears only when the change is positive, matching the result message.
        if (change > 0) {
            text.append("\nKembalian ").append(Util.formatMoney(change));
        }
        return text.toString();
    }
}
