/*
 * Robolectric tests for the report screen and its Excel export. Each UI test seeds shared
 * preferences with four sales and three expenses spread over today, three days ago and the 15th of
 * last month, opens MainActivity and switches to the report tab, and then reads all visible
 * non-button TextViews as one '|'-joined string. Other tests compare the exported xlsx with sheets
 * built directly by ReportExport, render the report through ComposableInvoker, and check
 * SalesReport totals on hand-made rows.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import com.priverex.cekstruk.MainActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Dates relative to today keep the period filters valid on any day the tests run.
     */
    private static String day(int days) {
        return Dates.daysFromToday(days);
    }

    /**
     * The 15th of the previous month always exists and is at least 14 days back, so it falls in
     * the last-month period and outside the 7-day window.
     */
    private static String lastMonth15() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        c.set(java.util.Calendar.DAY_OF_MONTH, 15);
        return Dates.format(c);
    }

    /**
     * subtotal is total plus discount, the date gets a fixed 10:00:00 time, and pay and items are
     * placed raw inside JSON arrays.
     */
    private static String sale(String id, String date, long total, long discount, long profit, String pay, String nama, String user, boolean batal, String items) {
        return "{id:'" + id + "',tgl:'" + date + " 10:00:00',subtotal:" + (total + discount) + ",diskon:" + discount + ",total:" + total + ",untung:" + profit
                + ",bayar:[" + pay + "],nama:'" + nama + "',user:'" + user + "',batal:" + batal + ",items:[" + items + "]}";
    }

    /**
     * Rows with prive true are listed as personal withdrawals and left out of the business cost
     * total in the reports below.
     */
    private static String expense(String date, String kategori, long nominal, boolean prive) {
        return "{'':'" + date + "',tgl:'" + date + "',kategori:'" + kategori + "',nominal:" + nominal + ",prive:" + prive + ",nama:'Ani'}";
    }

    /**
     * S1 today, 19000 after a 1000 discount, paid cash; S2 three days ago via QRIS into BCA; S3
     * today but cancelled; S4 last month on debt.
     */
    private static final String SALES = "[" + sale("S1", day(0), 19000, 1000, 5000, "{jenis:'cash',nominal:19000}", "Ani", "ani", false,
            "{nama:'Roti',satuan:'pcs',qty:1,harga:6000},{nama:'Kopi',satuan:'gelas',qty:2,harga:7000}")
            + "," + sale("S2", day(-3), 30000, 0, 9000, "{jenis:'transfer',channel:'qris',akun:'BCA',nominal:30000}", "", "budi", false, "{nama:'Teh',satuan:'gelas',qty:3,harga:10000}")
            + "," + sale("S3", day(0), 99000, 0, 9000, "{jenis:'cash',nominal:99000}", "Ani", "ani", true, "")
            + "," + sale("S4", lastMonth15(), 50000, 0, 8000, "{jenis:'utang',nominal:50000}", "Ani", "ani", false, "{nama:'Gula',satuan:'kg',qty:5,harga:10000}") + "]";
    /**
     * Today 7000 business cost and 4000 personal; last month 2000 rent.
     */
    private static final String EXPENSES = "[" + expense(day(0), "Listrik", 7000, false) + "," + expense(day(0), "Makan", 4000, true) + "," + expense(lastMonth15(), "Sewa", 2000, false) + "]";

    /**
     * commit writes synchronously, so the activity reads these rows when it is created.
     */
    private BaseActivity start() {
        RuntimeEnvironment.getApplication().getSharedPreferences("cekstruk", Context.MODE_PRIVATE).edit()
                .putString(StoreData.SALES, SALES).putString(StoreData.EXPENSES, EXPENSES).putString("usaha", "Toko Ani").commit();
        BaseActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, "Laporan");
        return activity;
    }

    /**
     * Clicks every Button whose text equals the label exactly, then idles the main looper so the
     * report redraws.
     */
    private static void click(Activity activity, String label) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof Button && label.equals(((Button) v).getText().toString())) {
                v.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        StringBuilder text = new StringBuilder();
        for (View v : views) {
            // Buttons are left out so tab and action labels do not mix into the report text.
            if (v instanceof TextView && !(v instanceof Button)) {
                text.append(((TextView) v).getText()).append('|');
            }
        }
        return text.toString();
    }

    @Test
    public void periodsFilterSalesAndExpensesIntoTheCards() {
        BaseActivity activity = start();
        String today = texts(activity.getWindow().getDecorView());
        // Today: revenue 19000 with profit 5000, minus 7000 cost gives −2000 net; the 4000
        // personal row is shown but not subtracted, and S3 counts only as one cancelled receipt.
        for (String row : new String[]{"Laba bersih|-Rp2.000|", "|Omzet (1 nota)|Rp19.000|", "   sudah dipotong diskon|Rp1.000|", "Untung kotor (jual − modal)|Rp5.000|",
                "Pengeluaran|-Rp7.000|", "Ambil pribadi (tidak mengurangi laba)|Rp4.000|", "Dibatalkan (tidak dihitung)|1 nota|", "Cara bayar|Tunai|Rp19.000|",
                "Per kasir|Ani (1 nota)|Rp19.000|", "Barang terlaris|1. Kopi (2 gelas)|Rp14.000|2. Roti (1 pcs)|Rp6.000|",
                "|" + day(0) + " Listrik|Rp7.000|" + day(0) + " Makan (pribadi)|Rp4.000|Total biaya usaha|Rp7.000|"}) {
            assertTrue(row + " in " + today, today.contains(row));
        }
        click(activity, "7 hari");
        String week = texts(activity.getWindow().getDecorView());
        // Seven days add S2: revenue 19000 + 30000 = 49000 and net 5000 + 9000 − 7000 = 7000.
        assertTrue(week, week.contains("Laba bersih|Rp7.000|Omzet (2 nota)|Rp49.000|"));
        // The QRIS payment is labelled with channel and account together, and Teh at 30000 heads
        // the top items.
        assertTrue(week, week.contains("Tunai|Rp19.000|QRISBCA|Rp30.000|Per kasir|Ani (1 nota)|Rp19.000|budi (1 nota)|Rp30.000|Barang terlaris|1. Teh (3 gelas)|Rp30.000|2. Kopi"));
        click(activity, "Bulan lalu");
        String last = texts(activity.getWindow().getDecorView());
        // Last month holds only S4 and the rent, so the debt shows as unpaid and no row from today
        // appears.
        assertTrue(last, last.contains("Utang (belum dibayar)|Rp50.000|") && last.contains("Gula (5 kg)|Rp50.000|") && last.contains("Sewa|Rp2.000|Total biaya usaha|Rp2.000|"));
        assertFalse(last, last.contains("diskon") || last.contains("Ambil pribadi") || last.contains("Dibatalkan") || last.contains("Tunai") || last.contains("Listrik"));
    }

    @Test
    public void exportWritesTheReportSheetsToThePickedDocument() throws Exception {
        BaseActivity activity = start();
        click(activity, "Export Excel");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        // The document title carries the period start and end, both today here.
        assertEquals("Laporan_" + day(0) + "_" + day(0) + ".xlsx", request.intent.getStringExtra(Intent.EXTRA_TITLE));
        File file = tmp.newFile("laporan.xlsx");
        // Handing back a file URI makes the activity write the workbook into that file.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("Excel tersimpan", ShadowToast.getTextOfLatestToast());
        org.json.JSONArray sales = new org.json.JSONArray(SALES);
        org.json.JSONArray expenses = new org.json.JSONArray(EXPENSES);
        // The expected report uses today's rows: S1, the cancelled S3 and today's two expenses.
        SalesReport report = new SalesReport(List.of(Sale.fromJson(sales.getJSONObject(0)), Sale.fromJson(sales.getJSONObject(2))), List.of(expenses.get(0), expenses.get(1)));
        List<Sheet> sheets = ReportExport.buildReportSheets(day(0), day(0), report);
        try (ZipFile zip = new ZipFile(file)) {
            String workbook = read(zip, "xl/workbook.xml");
            List<String> strings = new ArrayList<>();
            // An <si> without a <t> adds an empty string so shared-string indexes stay aligned,
            // and &amp; is turned back into &.
            Matcher si = Pattern.compile("<si>.*?<t[^>]*>(.*?)</t>.*?</si>|<si>.*?</si>").matcher(read(zip, "xl/sharedStrings.xml"));
            while (si.find()) {
                strings.add(si.group(1) == null ? "" : si.group(1).replace("&amp;", "&"));
            }
            for (int i = 0; i < 4; i++) {
                Sheet sheet = sheets.get(i);
                assertTrue(workbook, workbook.contains("name=\"" + sheet.name + "\""));
                Map<String, String> cells = new HashMap<>();
                // Maps each cell reference to its <v> text, or, for cells with t="s", to the
                // shared string at that index.
                Matcher c = Pattern.compile("<c r=\"([A-Z]+\\d+)\"[^>]*?( t=\"(\\w+)\")?[^>]*>(?:<v>(.*?)</v>)?").matcher(read(zip, "xl/worksheets/sheet" + (i + 1) + ".xml"));
                while (c.find()) {
                    cells.put(c.group(1), "s".equals(c.group(3)) ? strings.get(Integer.parseInt(c.group(4))) : c.group(4));
                }
                for (int r = 0; r < sheet.rows.size(); r++) {
                    List row = (List) sheet.rows.get(r);
                    for (int col = 0; col < row.size(); col++) {
                        String expected = String.valueOf(row.get(col));
                        // Column col maps to a single letter from A, so this check covers up to 26
                        // columns; a cell missing from the XML compares as empty.
                        assertEquals(sheet.name + r + col, expected, cells.getOrDefault((char) ('A' + col) + "" + (r + 1), ""));
                    }
                }
            }
        }
    }

    @Test
    public void restartingThroughComposableInvokerRecomposesTheReport() {
        BaseActivity activity = start();
        // Kinds 14 and 15 each render into a fresh root, and both must begin with today's net
        // profit and revenue as shown on screen.
        for (int kind : new int[]{14, 15}) {
            LinearLayout root = new LinearLayout(activity);
            new ComposableInvoker(0, kind).invoke(new UiComposer(activity, new HashMap<>(), root), 0);
            assertTrue(texts(root), texts(root).startsWith("Laba bersih|-Rp2.000|Omzet (1 nota)|Rp19.000|"));
        }
    }

    @Test
    public void salesReportRules() throws Exception {
        // A has a typed cash payment, an untyped one and 1.5 kg of X; B is cancelled; C pays 3000
        // by bank plus 1 in cash and has customer Budi.
        org.json.JSONArray rows = new org.json.JSONArray("[" + sale("A", "2024-01-02", 1000, 0, 100, "{jenis:'cash',nominal:600},{nominal:400}", "", "k1", false, "{nama:'X',satuan:'kg',qty:1.5,harga:1000}")
                + "," + sale("B", "2024-01-02", 8000, 0, 800, "{jenis:'cash',nominal:8000}", "", "k1", true, "{nama:'Z',satuan:'kg',qty:9,harga:1000}")
                + "," + sale("C", "2024-01-03", 3000, 0, 300, "{jenis:'transfer',channel:'bank',nominal:3000},{jenis:'cash',nominal:1}", "Budi", "k2", false, "{nama:'Y',satuan:'pcs',qty:1,harga:3000},{nama:'X',satuan:'kg',qty:1,harga:1000}") + "]");
        List<Sale> sales = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            sales.add(Sale.fromJson(rows.getJSONObject(i)));
        }
        SalesReport report = new SalesReport(sales, List.of(new JSONObject("{nominal:500,prive:true}"), new JSONObject("{nominal:200}")));
        // B is dropped and counted once as cancelled; revenue 1000 + 3000 = 4000, gross 100 + 300
        // = 400, costs 200 without the 500 personal row, net 400 − 200 = 200.
        assertEquals(List.of(2, 1, 4000L, 400L, 200L, 500L, 200L), List.of(report.sales.size(), report.cancelledCount, report.revenue, report.grossProfit, report.expenseTotal, report.personalWithdrawals, report.netProfit));
        // Cash sums to 600 + 1 = 601, the untyped payment goes under the down-payment label, and
        // the bank channel under Transfer.
        assertEquals("[(Tunai, 601), (Uang muka pesanan (DP), 400), (Transfer, 3000)]", report.paymentTotals.toString());
        // C is listed under its customer name Budi rather than cashier k2.
        assertEquals("[(k1, 1, 1000), (Budi, 1, 3000)]", report.cashiers.toString());
        // Y leads with 3000; X merges 1.5 kg and 1 kg into 1500 + 1000 = 2500, and formatAmount
        // gives "1 pcs" for Y but only "kg" for X.
        assertEquals("Y 1 pcs 3000, X kg 2500", report.itemSales.get(0).name + " " + ReportExport.formatAmount(report.itemSales.get(0)) + " " + report.itemSales.get(0).total
                + ", " + report.itemSales.get(1).name + " " + ReportExport.formatAmount(report.itemSales.get(1)) + " " + report.itemSales.get(1).total);
    }

    private static String read(ZipFile zip, String name) throws Exception {
        // Reads the whole zip entry as UTF-8 text.
        return new String(zip.getInputStream(zip.getEntry(name)).readAllBytes(), "UTF-8");
    }
}
