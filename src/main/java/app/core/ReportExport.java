package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public abstract class ReportExport {

    /** Filters sales and expenses by the chosen period and shows the report with its Excel export. */
    public static final void reportScreen(int changed, Sh composer) {
        composer.W(-1883654585);
        if (changed == 0 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Zr saveExcel = SaveLauncher.remember("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "Excel tersimpan", composer);
            composer.U(931787206);
            Object periodSlot = composer.K();
            rF0 empty = Nh.a;
            yf policy = yf.c0;
            if (periodSlot == empty) {
                periodSlot = EC0.c("hari", policy);
                composer.e0(periodSlot);
            }
            FE period = (FE) periodSlot;
            Object expensesSlot = jC.e(composer, false, 931789117);
            if (expensesSlot == empty) {
                expensesSlot = EC0.c(Zo.J, policy);
                composer.e0(expensesSlot);
            }
            FE expenses = (FE) expensesSlot;
            composer.p(false);
            StoreData store = StoreData.INSTANCE;
            Integer refreshKey = StoreData.refreshKey();
            composer.U(931792319);
            boolean contextChanged = composer.h(context);
            Object loaderSlot = composer.K();
            if (contextChanged || loaderSlot == empty) {
                loaderSlot = new Cy(context, expenses, null);
                composer.e0(loaderSlot);
            }
            Zr loadExpenses = (Zr) loaderSlot;
            composer.p(false);
            Vh0.d(refreshKey, composer, loadExpenses);
            String code = (String) period.getValue();
            Calendar calendar = Calendar.getInstance();
            iI range;
            switch (code) {
                case "bulanini": {
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    String start = Dates.format(calendar);
                    String end = Dates.daysFromToday(0);
                    range = new iI(start, end);
                    break;
                }
                case "kemarin": {
                    String day = Dates.daysFromToday(-1);
                    range = new iI(day, day);
                    break;
                }
                case "7hari": {
                    String start = Dates.daysFromToday(-6);
                    String end = Dates.daysFromToday(0);
                    range = new iI(start, end);
                    break;
                }
                case "bulanlalu": {
                    // last day of the previous month, then back to its first day
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    String end = Dates.format(calendar);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    String start = Dates.format(calendar);
                    range = new iI(start, end);
                    break;
                }
                default: {
                    String day = Dates.daysFromToday(0);
                    range = new iI(day, day);
                    break;
                }
            }
            String from = (String) range.J;
            String to = (String) range.K;
            Iterable allSales = (List) StoreData.salesState.getValue();
            ArrayList salesInRange = new ArrayList<>();
            for (Object entry : allSales) {
                Sale sale = (Sale) entry;
                if (sale.date().length() > 0 && sale.date().compareTo(from) >= 0 && sale.date().compareTo(to) <= 0) {
                    salesInRange.add(entry);
                }
            }
            Iterable allExpenses = (List) expenses.getValue();
            ArrayList expensesInRange = new ArrayList<>();
            for (Object entry : allExpenses) {
                String day = Dates.datePart(Json.getString((JSONObject) entry, ""));
                if (day.length() > 0 && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    expensesInRange.add(entry);
                }
            }
            SalesReport report = new SalesReport(salesInRange, expensesInRange);
            SC.d(zq0.b(-998654867, new je(from, to, report, context, saveExcel, period), composer), composer, 6);
        }
        DN scope = composer.t();
        if (scope != null) {
            scope.d = new Y0(changed, 15);
        }
    }

    public static final String formatAmount(ItemSales n) {
        double q = n.quantity;
        String s;
        if (q == Math.floor(q)) {
            s = String.valueOf((long) q);
        } else {
            s = QV.K(QV.K(String.format(Locale.US, "", Arrays.copyOf(new Object[]{q}, 1)), '0'), '.');
        }
        return QV.J(s + " " + n.unit).toString();
    }

    public static final String paymentLabel(Payment p) {
        return switch (p.type) {
            case "cash" -> "Tunai";
            case "utang" -> "Utang (belum dibayar)";
            case "" -> "Uang muka pesanan (DP)";
            default -> {
                String base = Wv.b(p.channel, "qris") ? "QRIS" : "Transfer";
                String akun = p.detail;
                yield Jb.h(base, akun.length() > 0 ? Jb.r("", akun) : "");
            }
        };
    }

    /** Data filter → workbook xlsx. Setiap sheet = array-of-arrays. */
    public static final List buildReportSheets(String dari, String sampai, SalesReport data) {
        Wv.f(dari, "dari");
        Wv.f(sampai, "sampai");
        StoreData store = StoreData.INSTANCE;
        List summary = Ff.f(new List[]{
            Ff.e(new String[]{"Keterangan", "Nilai"}),
            Ff.e(new String[]{"Usaha", StoreData.businessName()}),
            Ff.e(new String[]{"Periode", Jb.i(DisplayDate.format(dari), "", DisplayDate.format(sampai))}),
            Ff.e(new Object[]{"", data.sales.size()}),
            Ff.e(new Object[]{"Omzet", data.revenue}),
            Ff.e(new Object[]{"Diskon", data.discount}),
            Ff.e(new Object[]{"Untung kotor", data.grossProfit}),
            Ff.e(new Object[]{"Pengeluaran usaha", data.expenseTotal}),
            Ff.e(new Object[]{"LABA BERSIH", data.netProfit}),
            Ff.e(new Object[]{"Diambil pribadi (prive)", data.personalWithdrawals}),
            Ff.e(new Object[]{"Nota dibatalkan", data.cancelled}),
            Ff.e(new String[]{"", ""}),
            Ff.e(new String[]{"Cara bayar", ""})
        });
        for (Object entry : data.paymentTotals) {
            iI pm = (iI) entry;
            summary.add(Ff.e(new Object[]{pm.J, pm.K}));
        }
        List trx = Ff.f(new List[]{Ff.e(new String[]{"", "", "Kasir", "Pelanggan", "", "Subtotal", "Diskon", "Total", "Untung", "Cara Bayar"})});
        for (Sale t : (ArrayList<Sale>) data.sales) {
            Object[] row = new Object[10];
            row[0] = t.id;
            String cashier = t.userName;
            if (cashier.length() == 0) {
                cashier = t.user;
            }
            row[1] = t.date;
            row[2] = cashier;
            row[3] = t.customerName;
            row[4] = Integer.valueOf(t.items.size());
            row[5] = t.subtotal;
            row[6] = t.discount;
            row[7] = t.total;
            row[8] = t.profit;
            row[9] = Ef.y(t.payments, ", ", null, null, new J5(19), 30);
            trx.add(Ff.e(row));
        }
        List items = Ff.f(new List[]{Ff.e(new String[]{"Barang", "Satuan", "Terjual", "Nilai Jual"})});
        for (Object entry : data.itemSales) {
            ItemSales item = (ItemSales) entry;
            items.add(Ff.e(new Object[]{item.name, item.unit, item.quantity, item.value}));
        }
        List biaya = Ff.f(new List[]{Ff.e(new String[]{"Tanggal", "Jenis", "Kategori", "Keterangan", "Dibayar Dari", "", "Oleh"})});
        for (JSONObject expense : (ArrayList<JSONObject>) data.expenses) {
            String date = Json.getString(expense, "");
            String jenis = Json.getBoolean(expense, "prive") ? "Ambil pribadi" : "Biaya usaha";
            String category = Json.getString(expense, "kategori");
            String description = Json.getString(expense, "");
            String paidFrom = Json.getString(expense, "dariNama");
            Long amount = Json.getLong(expense, "nominal");
            String nama = Json.getString(expense, "nama");
            if (nama.length() == 0) nama = Json.getString(expense, "user");
            biaya.add(Ff.e(new Object[]{date, jenis, category, description, paidFrom, amount, nama}));
        }
        return Ff.e(new Sheet[]{
            new Sheet("Ringkasan", summary),
            new Sheet("Penjualan", trx),
            new Sheet("Barang", items),
            new Sheet("Pengeluaran", biaya)
        });
    }
}
