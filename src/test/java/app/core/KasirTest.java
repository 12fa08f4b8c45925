/*
 * Robolectric UI tests for the cashier screen of MainActivity: barcode scans sent as key events,
 * the panels and live summaries of each payment method, saving sales and sending a receipt. Before
 * each test the shared preferences are seeded with three products, two accounts, an admin fee and
 * a user, then the activity is built. Helpers walk the whole view tree to read text, click by
 * label and type by hint, and each idles the main looper so posted UI updates land before the next
 * assertion. Saved sales are read back through StoreData and Sale.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.priverex.cekstruk.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KasirTest {
    private MainActivity activity;

    @Before
    public void start() {
        // ScanBuffer keeps its listeners, partial code and last key time in static fields, so they
        // are reset here and no listener or half-typed code from an earlier test is left in them.
        ScanBuffer.listeners.clear();
        ScanBuffer.buffer.setLength(0);
        ScanBuffer.lastTime = 0;
        // The JSON uses unquoted keys and single quotes, which org.json accepts; the third product
        // is marked digital. commit writes synchronously, so the values are in place before the
        // activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("cekstruk", Context.MODE_PRIVATE).edit()
                .putString("produk", "[{kode:'8991',nama:'Kopi',satuan:'gelas',harga:7000,modal:4000},{kode:'8992',nama:'Roti',satuan:'pcs',harga:6000,modal:3500},{kode:'8993',nama:'Pulsa',satuan:'x',harga:10000,modal:9800,digital:true}]")
                .putString("akun", "[{id:1,nama:'BCA'},{id:2,nama:'DANA'}]").putString("biayaAdmin", "2500").putString("user", "sari").putString("nama", "Sari").commit();
        // setup drives the activity through create, start and resume, so its views exist before
        // any helper reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Depth-first list of the decor view and every descendant, each parent before its children.
     */
    private List<View> views() {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        // The instanceof test sits in the loop condition, so a plain view adds only itself.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * An EditText adds its hint and ':' and then, being a TextView, its text and '|'; other
     * TextViews add only text and '|'. Assertions rely on these separators, as in
     * "Total|Rp20.000|".
     */
    private String texts() {
        StringBuilder text = new StringBuilder();
        for (View v : views()) {
            if (v instanceof EditText) {
                text.append(((EditText) v).getHint()).append(':');
            }
            if (v instanceof TextView) {
                text.append(((TextView) v).getText()).append('|');
            }
        }
        return text.toString();
    }

    /**
     * On failure the message names the first missing part together with the whole screen text.
     */
    private void has(String... parts) {
        String all = texts();
        for (String part : parts) {
            assertTrue(part + " in " + all, all.contains(part));
        }
    }

    /** Clicks the last clickable view with the text (the payment chips come after the method chips). */
    private void click(String label) {
        // Labels match by prefix, and a later match replaces an earlier one.
        View last = null;
        for (View v : views()) {
            if (v.isClickable() && v instanceof TextView && ((TextView) v).getText().toString().startsWith(label)) {
                last = v;
            }
        }
        last.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the first EditText whose hint starts with the given text is filled; the looper is idled
     * so summaries react to the new text.
     */
    private void type(String hint, String text) {
        for (View v : views()) {
            if (v instanceof EditText && ((EditText) v).getHint().toString().startsWith(hint)) {
                ((EditText) v).setText(text);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no field " + hint + " in " + texts());
    }

    /**
     * Event time in milliseconds; each scan moves it forward by one second.
     */
    private long clock = 10_000;

    /** Types the code as a scanner does (one burst, then Enter) through MainActivity. */
    private boolean scan(String code) {
        clock += 1000;
        // This KeyEvent constructor builds an ACTION_MULTIPLE event carrying the whole code as its
        // characters, the way a scanner delivers a burst.
        activity.dispatchKeyEvent(new KeyEvent(clock, code, 0, 0));
        // Enter ends the code, and the result of dispatching its key-down reports whether the scan
        // was taken; the key-up follows to complete the key pair.
        boolean accepted = activity.dispatchKeyEvent(new KeyEvent(clock, clock + 50, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        activity.dispatchKeyEvent(new KeyEvent(clock, clock + 60, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return accepted;
    }

    @Test
    public void scanningAddsKnownProductsOnly() {
        has("Keranjang kosong");
        assertTrue(scan("8991"));
        assertTrue(scan("8991"));
        assertTrue(scan("8992"));
        assertFalse(scan("0000"));
        // Two Kopi at 7000 make 14000 and one Roti adds 6000, so the total is 20000; the unknown
        // code 0000 added nothing.
        has("Kopi  2 gelas x Rp7.000|Rp14.000|Roti  1 pcs x Rp6.000|Rp6.000|Total|Rp20.000|", "Bayar & Simpan  \u2022  Rp20.000");
        // Setup leaves exactly one scan listener registered.
        assertEquals(1, ScanBuffer.listeners.size());
        click("Laporan");
        // After switching to the report tab the same known code is refused, so scans only count on
        // the cashier view.
        assertFalse(scan("8991"));
    }

    @Test
    public void eachMethodShowsItsFieldsAndSummary() {
        scan("8991");
        scan("8991");
        scan("8992");
        // Before any method is clicked the cash fields show; with nothing typed the change line
        // asks for the amount, and chips offer the exact sum and round notes.
        has("Uang diterima", "Kembalian|isi uang diterima|", "Uang pas|Rp50.000|Rp100.000|");
        type("Uang diterima", "15000");
        // 15000 received against a 20000 total is 5000 short.
        has("Uang kurang|Rp5.000|");
        click("Rp50.000");
        // The 50000 chip gives 50000 − 20000 = 30000 change.
        has("Kembalian|Rp30.000|");
        click("Campur");
        type("Bagian tunai", "5000");
        // Mixed payment: 5000 in cash leaves 20000 − 5000 = 15000 for the transfer part, to one of
        // the seeded accounts.
        has("Sisanya masuk ke|BCA|DANA|", "Tunai Rp5.000 + transfer|Rp15.000|", "Bukti pembayaran");
        click("QRIS");
        has("Tunai Rp5.000 + QRIS|Rp15.000|");
        click("Utang");
        // The 5000 cash typed earlier still applies, so 15000 is owed, and the label asks for the
        // name until one is typed.
        has("Nama pelanggan (wajib)", "No. HP pelanggan", "Dibayar sekarang, tunai (opsional)", "Utang (isi nama)|Rp15.000|");
        type("Nama pelanggan", "Budi");
        has("Utang Budi|Rp15.000|");
        click("Transfer");
        has("Masuk ke rekening|BCA|", "Dibayar transfer|Rp20.000|", "Pelanggan (opsional)");
        click("Pilih gambar");
        // The picker is started for a result; feeding back a content URI shows it as the proof,
        // and Hapus removes it again.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://bukti/1")));
        shadowOf(Looper.getMainLooper()).idle();
        has("Bukti pembayaran|content://bukti/1|");
        click("Hapus");
        assertFalse(texts().contains("content://bukti/1"));
        click("QRIS");
        has("Masuk ke rekening/e-wallet QRIS|", "Dibayar QRIS|Rp20.000|");
        click("Transfer");
        click("Tarik tunai");
        has("Nominal yang ditransfer", "Rp50.000|Rp100.000|Rp200.000|", "Transfer kurang dari belanja|Rp15.000|");
        type("Nominal yang", "");
        has("Kembalian cash|isi nominal transfer|");
        click("Rp50.000");
        // With 50000 transferred: 50000 − 20000 = 30000 overpaid, minus the seeded 2500 fee, gives
        // 27500 back in cash.
        has("Biaya admin (otomatis, bisa diubah)", "Lebih bayar|Rp30.000|Biaya admin|-Rp2.500|", "Kembalian CASH|Rp27.500|");
        type("Biaya admin", "5000");
        // A hand-typed 5000 fee gives 30000 − 5000 = 25000 and offers a way back to the automatic
        // rate.
        has("Pakai tarif otomatis", "Biaya admin|-Rp5.000|", "Kembalian CASH|Rp25.000|");
        click("Pakai tarif otomatis");
        assertFalse(texts().contains("Pakai tarif otomatis"));
        // Returning to the automatic rate hides that link and restores the 2500 fee, so 27500
        // again.
        has("Kembalian CASH|Rp27.500|");
        type("Nominal yang", "21000");
        // 21000 is only 1000 over, less than the 2500 fee, so nothing is left to give back.
        has("Kembalian cash|habis untuk admin|");
        click("Tarik tunai");
        // Turning withdrawal off returns to a plain transfer of the 20000 total.
        has("Dibayar transfer|Rp20.000|");
    }

    @Test
    public void payAndSaveKeepsTheSaleForTheReport() throws Exception {
        scan("8991");
        scan("8991");
        scan("8992");
        click("Utang");
        type("Dibayar sekarang", "5000");
        click("Bayar & Simpan");
        // A debt with no customer name is refused with a toast and an on-screen message, and
        // nothing is stored.
        assertEquals("Nama pelanggan wajib diisi untuk utang", ShadowToast.getTextOfLatestToast());
        has("Nama pelanggan wajib diisi untuk utang");
        assertTrue(((List) StoreData.salesState.getValue()).isEmpty());
        type("Nama pelanggan", "Budi");
        type("No. HP pelanggan", "0812");
        type("Janji bayar", "01/07/2025");
        click("Bayar & Simpan");
        // The second sale is one Roti at 6000 paid with the 10000 chip, so 4000 change.
        scan("8992");
        click("Tunai");
        click("Rp10.000");
        type("Pelanggan (opsional)", "Ani");
        click("Bayar & Simpan");
        has("Keranjang kosong", "Penjualan tersimpan. Kembalian Rp4.000", "Kembalian Rp4.000");
        scan("8991");
        click("Transfer");
        click("Bayar & Simpan");
        // A transfer with no account chosen is held until one is picked.
        has("Pilih rekening tujuan");
        click("DANA");
        click("Bayar & Simpan");
        List<Sale> sales = (List<Sale>) StoreData.salesState.getValue();
        // Three sales are stored: the debt, the cash sale and the DANA transfer.
        assertEquals(3, StoreData.rows(StoreData.SALES).size());
        Sale debt = sales.get(0);
        JSONObject kopi = debt.items.get(0);
        // Each stored item keeps name, unit, quantity, price and cost: two Kopi at 7000 costing
        // 4000 each.
        assertEquals("Kopi gelas 2 7000 4000", kopi.getString("nama") + " " + kopi.getString("satuan") + " " + kopi.getLong("qty") + " " + kopi.getLong("harga") + " " + kopi.getLong("modal"));
        // Profit 8500 = (7000 − 4000) × 2 + (6000 − 3500); user and user name come from the seeded
        // preferences.
        assertEquals("20000 0 20000 8500 Budi 0812 sari Sari", debt.subtotal + " " + debt.discount + " " + debt.total + " " + debt.profit + " " + debt.customerName + " " + debt.customerPhone + " " + debt.user + " " + debt.userName);
        // The cash part comes first, then the 15000 debt with the promised date as its detail.
        assertEquals("cash::5000|utang:01/07/2025:15000|", payments(debt));
        assertEquals(Dates.daysFromToday(0), debt.date());
        Sale cash = sales.get(1);
        // Profit 2500 = 6000 − 3500, and the payment records the 6000 total, not the 10000 handed
        // over.
        assertEquals("6000 2500 Ani cash::6000|", cash.total + " " + cash.profit + " " + cash.customerName + " " + payments(cash));
        assertEquals("transfer:DANA:7000|", payments(sales.get(2)));
        click("Laporan");
        // 20000 + 6000 + 7000 = 33000 over three receipts.
        has("Omzet (3 nota)|Rp33.000|");
    }

    @Test
    public void saleKeepsProofAndBalanceAndSendsTheReceiptByWhatsApp() throws Exception {
        scan("8991");
        click("Transfer");
        click("BCA");
        // The digital-balance field stays hidden until a digital product, code 8993, is in the
        // cart.
        assertFalse(texts().contains("Saldo untuk produk digital"));
        scan("8993");
        has("Saldo untuk produk digital");
        click("DANA");
        click("Pilih gambar");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://bukti/1")));
        type("Catatan bukti", "ref 123");
        // The phone 0812-345 later yields the chat number 62812345: the dash is gone and the
        // leading 0 becomes 62.
        type("No. HP (nota", "0812-345");
        click("Bayar & Simpan");
        Sale sale = Sale.fromJson(StoreData.rows(StoreData.SALES).get(0));
        assertEquals("content://bukti/1 ref 123 DANA", sale.proofPath + " " + sale.proofNote + " " + sale.digitalBalance);
        click("Kirim nota WA");
        Uri chat = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("https://wa.me/62812345", chat.toString().substring(0, chat.toString().indexOf('?')));
        // Kopi 7000 + Pulsa 10000 = 17000, the last line of the receipt text.
        assertTrue(chat.getQueryParameter("text").endsWith("Total Rp17.000"));
        scan("8991");
        // With only a non-digital product in the cart the field is hidden again.
        assertFalse(texts().contains("Saldo untuk produk digital"));
        click("Foto bukti");
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera result carries a bitmap in the "data" extra; the saved sale's proof path
        // points to an existing file.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        click("Bayar & Simpan");
        Sale captured = Sale.fromJson(StoreData.rows(StoreData.SALES).get(1));
        assertTrue(new File(captured.proofPath).isFile());
        // Both fields are empty strings on this sale, giving exactly "|".
        assertEquals("|", captured.proofNote + "|" + captured.digitalBalance);
        assertFalse(texts().contains("Kirim nota WA"));
    }

    /**
     * Formats each payment as type:detail:amount followed by '|'.
     */
    private static String payments(Sale sale) {
        StringBuilder text = new StringBuilder();
        for (Payment p : sale.payments) {
            text.append(p.type).append(':').append(p.detail).append(':').append(p.amount).append('|');
        }
        return text.toString();
    }
}
