/*
 * The cashier screen ("Kasir"): the cart (a line per item and the total), the payment section with
 * the states it takes, the last message and, after a save, the receipt. While shown, a scanned code
 * (ScanBuffer) adds the product with that code ("kode" in the store's "produk" table) to the cart.
 * A product marked "digital" shows the balance account picker; a receipt for a customer with a
 * phone number can be sent by WhatsApp.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import org.json.JSONObject;

public final class KasirScreen {
    /** The scan listener: registered once; it answers only while its screen's views are shown. */
    public static final class ScanListener implements Callback {
        public final CartState cart;
        /**
         * Set by show on every composition to the view it pushed, and null until the first one;
         * invoke reads it to tell whether the screen is on display.
         */
        public View shown;

        public ScanListener(CartState cart) {
            this.cart = cart;
        }

        @Override
        public Object invoke(String code) {
            // The listener stays in ScanBuffer.listeners after the screen is left, so a detached
            // or never-shown view makes it decline with false.
            if (shown == null || !shown.isAttachedToWindow()) {
                return false;
            }
            // The first product in table order whose kode equals the code exactly wins, so a
            // duplicate kode later in the table is never reached.
            for (JSONObject product : StoreData.rows(StoreData.PRODUCTS)) {
                if (Json.getString(product, "kode").equals(code)) {
                    cart.add(product);
                    return true;
                }
            }
            return false;
        }
    }

    private KasirScreen() {
    }

    public static void show(UiComposer composer) {
        composer.startGroup(-1213840211);
        BaseActivity activity = (BaseActivity) composer.context;
        // Every remembered and state call below reads the next slot of this group in turn, so none
        // may be moved, removed or put inside a branch: each pass must make the same calls in the
        // same order, or states land on the wrong variables.
        CartState cart = (CartState) remembered(composer, CartState::new);
        MessageHost messages = (MessageHost) remembered(composer, () -> new MessageHost(activity));
        TaskScope scope = (TaskScope) remembered(composer, () -> new TaskScope("kasir"));
        StateHolder paid = state(composer, "");
        StateHolder destination = state(composer, "");
        StateHolder cashback = state(composer, false);
        StateHolder feeAuto = state(composer, true);
        StateHolder feeText = state(composer, "");
        StateHolder name = state(composer, "");
        StateHolder phone = state(composer, "");
        StateHolder promise = state(composer, "");
        StateHolder note = state(composer, "");
        StateHolder balanceAccount = state(composer, "");
        StateHolder method = state(composer, "tunai");
        StateHolder split = state(composer, "transfer");
        StateHolder bitmap = state(composer, null);
        StateHolder uploading = state(composer, false);
        StateHolder path = state(composer, "");
        StateHolder saving = state(composer, false);
        StateHolder result = state(composer, "");
        StateHolder error = state(composer, "");
        StateHolder saved = state(composer, null);
        StateHolder receipt = state(composer, "");
        StateHolder receiptShown = state(composer, false);
        StateHolder receiptTarget = state(composer, "");
        // The gallery picker and the camera both write into the same bitmap and path states, so
        // whichever ran last supplies the proof image.
        PickerLauncher picker = (PickerLauncher) remembered(composer, () -> new PickerLauncher(activity, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), bitmap, path));
        PickerLauncher camera = (PickerLauncher) remembered(composer, () -> new PickerLauncher(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), bitmap, path));
        Action capture = (Action) remembered(composer, () -> (Action) camera::launch);
        // The factory runs only on the first composition, so the listener is added to ScanBuffer
        // once, not on every recomposition.
        ScanListener listener = (ScanListener) remembered(composer, () -> {
            ScanListener created = new ScanListener(cart);
            ScanBuffer.listeners.add(created);
            return created;
        });

        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        // A fresh layout is built on each pass, and the listener is pointed at whatever push
        // returns so that the attachment check follows the current view.
        listener.shown = composer.push(screen);
        ReportUi.sectionTitle("Keranjang", composer, 0);
        if (cart.lines().isEmpty()) {
            Texts.text("Keranjang kosong: scan barcode produk", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        }
        boolean digital = false;
        for (CartState.Line line : cart.lines()) {
            // One line marked digital is enough to show the balance account picker.
            digital |= Json.getBoolean(line.product, "digital");
            ReportUi.row(Json.getString(line.product, "nama") + "  " + line.qty + " " + Json.getString(line.product, "satuan") + " x " + Util.formatMoney(Json.getLong(line.product, "harga")),
                    Util.formatMoney(line.amount()), 0L, false, composer, 0, 12);
        }
        // No discount: the amount due is the cart's total.
        long saleAmount = cart.total();
        long total = saleAmount;
        ReportUi.row("Total", Util.formatMoney(total), 0L, true, composer, 0, 0);
        if (method.getValue().equals("transfer") || method.getValue().equals("qris")) {
            CheckBox toggle = new CheckBox(activity);
            toggle.setText("Tarik tunai (cashback)");
            toggle.setChecked((Boolean) cashback.getValue());
            toggle.setOnCheckedChangeListener((v, checked) -> cashback.setValue(checked));
            composer.emit(toggle);
        }
        // In cashback mode the paid text is the nominal transferred; the rest over the total, less the
        // admin fee (the setting "biayaAdmin", or the fee typed by hand), goes back in cash. The
        // section shows the fee in force.
        long transferAmount = (Boolean) cashback.getValue() ? Amounts.parse((String) paid.getValue()) : total;
        // Paying less than the total gives 0 here rather than a negative overpayment. With
        // cashback on, a paid text of "Rp 100.000" and a total of 50000, this is 50000; a fee of
        // 2500 then leaves a cashChange of 47500.
        long overpayment = Math.max(0L, transferAmount - total);
        // The setting is parsed like typed money, so an absent "biayaAdmin" becomes 0.
        long autoAdminFee = Amounts.parse(StoreData.preferences().getString("biayaAdmin", ""));
        long fee = (Boolean) feeAuto.getValue() ? autoAdminFee : Amounts.parse((String) feeText.getValue());
        long cashChange = overpayment - fee;
        // The section is rebuilt and invoked on each pass, so it always sees the amounts just
        // derived and the current states.
        new PaymentSection(paid, Account.load(), destination, cashback, total, fee, feeAuto, feeText, transferAmount, overpayment, name, phone, promise, note, capture, picker, digital, balanceAccount, cashChange,
                StoreData.INSTANCE, activity, method, split, scope, saleAmount, cart, StoreData.preferences(), receipt, messages, true, bitmap, uploading, path, saving, result, error, saved, receiptShown, receiptTarget)
                .invoke(null, composer, 0);
        messages.render(composer);
        if ((Boolean) receiptShown.getValue()) {
            ReportUi.sectionTitle("Nota", composer, 0);
            Texts.text((String) receipt.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
            String target = (String) receiptTarget.getValue();
            if (!target.isEmpty()) {
                String digits = target.replaceAll("\\D", "");
                // "0812-3456-789" keeps its digits "08123456789", and the leading 0 becomes 62,
                // the Indonesian calling code, giving "628123456789"; a number without a leading 0
                // is used as it is.
                String number = digits.startsWith("0") ? "62" + digits.substring(1) : digits;
                // The number is fixed when the button is built, but the receipt text is read when
                // it is clicked, and it is URL-encoded into the wa.me link.
                PaymentUi.button("Kirim nota WA", () -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number + "?text=" + Uri.encode((String) receipt.getValue())))), composer);
            }
            PaymentUi.button("Tutup nota", () -> receiptShown.setValue(false), composer);
        }
        // pop closes the push of the screen layout, and endGroup closes the group opened at the
        // start, so the next caller's slots stay aligned.
        composer.pop();
        composer.endGroup();
    }

    private static Object remembered(UiComposer composer, Func0 factory) {
        // The factory is called only when the slot is still empty. Later passes get back the
        // stored object and skip the factory.
        Object slot = composer.remembered();
        if (slot == ComposerSlots.EMPTY) {
            slot = factory.call();
            composer.remember(slot);
        }
        return slot;
    }

    private static StateHolder state(UiComposer composer, Object initial) {
        // initial matters only on the first pass; later values passed for it are ignored in favour
        // of the stored holder.
        return (StateHolder) remembered(composer, () -> new StateHolder(initial));
    }
}
