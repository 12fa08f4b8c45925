/*
 * Builds the sales report screen and the spreadsheet export for a chosen period. reportScreen
 * keeps the period code and the loaded expenses in remembered state, reloads the expenses whenever
 * the store's refresh key changes, turns the period code into an inclusive from/to date pair,
 * filters sales and expenses to it, and hands the resulting SalesReport to the report body.
 * buildReportSheets turns such a report into four sheets of rows, while formatAmount and
 * paymentLabel give display text for item quantities and payment methods.
 */
package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public abstract class ReportExport {

    /** Filters sales and expenses by the chosen period and shows the report with its Excel export. */
    public static final void reportScreen(int changed, UiComposer composer) {
        // When no input changed and the composer allows skipping, the previous output is kept and
        // the body does not run.
        composer.startGroup(-1883654585);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.current(AndroidCompositionLocals_androidKt.b);
            // The save launcher for xlsx files is passed to the report body, so that body can
            // start the export.
            Func2 saveExcel = SaveLauncher.remember("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "Excel tersimpan", composer);
            composer.startGroup(931787206);
            // Remembered slots are read in a fixed group order. The EMPTY marker means first
            // composition, so each state is created once and then kept across recompositions. The
            // period starts as hari, which falls to the default branch below, covering today only.
            Object periodSlot = composer.remembered();
            EmptyMarker empty = ComposerSlots.EMPTY;
            if (periodSlot == empty) {
                periodSlot = new StateHolder("hari");
                composer.remember(periodSlot);
            }
            StateHolder period = (StateHolder) periodSlot;
            composer.endGroup();
            composer.startGroup(931789117);
            Object expensesSlot = composer.remembered();
            // Expenses start as an empty list until the loader fills them.
            if (expensesSlot == empty) {
                expensesSlot = new StateHolder(Lists.empty());
                composer.remember(expensesSlot);
            }
            StateHolder expenses = (StateHolder) expensesSlot;
            composer.endGroup();
            StoreData store = StoreData.INSTANCE;
            Integer refreshKey = StoreData.refreshKey();
            composer.startGroup(931792319);
            // The loader is rebuilt when the Context instance changes, so it never holds an
            // earlier context.
            boolean contextChanged = composer.changedInstance(context);
            Object loaderSlot = composer.remembered();
            if (contextChanged || loaderSlot == empty) {
                loaderSlot = new ExpenseLoader(context, expenses, null);
                composer.remember(loaderSlot);
            }
            Func2 loadExpenses = (Func2) loaderSlot;
            composer.endGroup();
            // Keyed by refreshKey, so the expense load runs again each time the store reports a
            // new key.
            LaunchedEffect.launch(refreshKey, composer, loadExpenses);
            String code = (String) period.getValue();
            Calendar calendar = Calendar.getInstance();
            PairValue range;
            // hari and any unknown code fall to the default of today only; every range is
            // inclusive at both ends.
            switch (code) {
                case "bulanini": {
                    // Runs from the first of this month to today: on the 18th of a month the range
                    // covers the 1st to the 18th.
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    String start = Dates.format(calendar);
                    String end = Dates.daysFromToday(0);
                    range = new PairValue(start, end);
                    break;
                }
                case "kemarin": {
                    String day = Dates.daysFromToday(-1);
                    range = new PairValue(day, day);
                    break;
                }
                case "7hari": {
                    // Six days back plus today gives seven days inclusive.
                    String start = Dates.daysFromToday(-6);
                    String end = Dates.daysFromToday(0);
                    range = new PairValue(start, end);
                    break;
                }
                case "bulanlalu": {
                    // last day of the previous month, then back to its first day
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    String end = Dates.format(calendar);
                    // For example, on the 20th of a month, moving to the 1st and then back one day
                    // lands on the last day of the previous month (the 28th to the 31st). Setting
                    // day 1 then gives the start of that same month.
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    String start = Dates.format(calendar);
                    range = new PairValue(start, end);
                    break;
                }
                default: {
                    String day = Dates.daysFromToday(0);
                    range = new PairValue(day, day);
                    break;
                }
            }
            String from = (String) range.first;
            String to = (String) range.second;
            // Dates are compared as strings, so the filter relies on Dates producing text that
            // sorts in date order.
            Iterable allSales = (List) StoreData.salesState.getValue();
            ArrayList salesInRange = new ArrayList<>();
            for (Object entry : allSales) {
                Sale sale = (Sale) entry;
                // Sales with an empty date are skipped. Both bounds are inclusive, so a sale dated
                // exactly on from or to is kept.
                if (sale.date().length() > 0 && sale.date().compareTo(from) >= 0 && sale.date().compareTo(to) <= 0) {
                    salesInRange.add(entry);
                }
            }
            Iterable allExpenses = (List) expenses.getValue();
            ArrayList expensesInRange = new ArrayList<>();
            for (Object entry : allExpenses) {
                // The expense date comes from a string field of the JSON object, reduced to its
                // date part. Empty results are excluded, just as undated sales are.
                String day = Dates.datePart(Json.getString((JSONObject) entry, ""));
                if (day.length() > 0 && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    expensesInRange.add(entry);
                }
            }
            // Totals such as revenue, profit and expense sums are derived inside SalesReport from
            // the two filtered lists.
            SalesReport report = new SalesReport(salesInRange, expensesInRange);
            // The body receives the range, the report, the context, the save launcher and the
            // period state. Changing the period there writes the state and recomposes this screen
            // with the new range.
            ScreenColumn.show(ComposableLambdas.of(-998654867, new ReportBody(from, to, report, context, saveExcel, period), composer), composer, 6);
        }
        RestartScope scope = composer.endRestartGroup();
        // When a restart scope exists, it is set to rerun this screen with the same changed value
        // on the next recomposition.
        if (scope != null) {
            scope.restart = new ComposableInvoker(changed, 15);
        }
    }

    public static final String formatAmount(ItemSales n) {
        double q = n.quantity;
        String s;
        // Whole quantities print without a decimal point, so 3.0 becomes 3.
        if (q == Math.floor(q)) {
            s = String.valueOf((long) q);
        } else {
            // For fractional quantities, trailing zeros and then a trailing dot are cut, so 2.50
            // becomes 2.5. Locale.US keeps the dot as the decimal separator.
            s = StringsKt.trimEnd(StringsKt.trimEnd(String.format(Locale.US, "", Arrays.copyOf(new Object[]{q}, 1)), '0'), '.');
        }
        // Trimming drops the trailing space when the unit is empty: 3 with unit kg gives "3 kg",
        // and with no unit just "3".
        return Strings.trim(s + " " + n.unit).toString();
    }

    public static final String paymentLabel(Payment p) {
        // Known types map to fixed labels. Any other type is labelled QRIS when the channel equals
        // qris and Transfer otherwise.
        return switch (p.type) {
            case "cash" -> "Tunai";
            case "utang" -> "Utang (belum dibayar)";
            case "" -> "Uang muka pesanan (DP)";
            default -> {
                String base = Checks.equal(p.channel, "qris") ? "QRIS" : "Transfer";
                String akun = p.detail;
                // The account detail is appended only when it is non-empty.
                yield Strings.concat(base, akun.length() > 0 ? Strings.concat("", akun) : "");
            }
        };
    }

    /** Data filter → workbook xlsx. Setiap sheet = array-of-arrays. */
    public static final List buildReportSheets(String dari, String sampai, SalesReport data) {
        // Throws when either date string is null, before any sheet is built.
        Checks.paramNotNull(dari, "dari");
        Checks.paramNotNull(sampai, "sampai");
        StoreData store = StoreData.INSTANCE;
        // The summary list is mutable so that payment rows can be appended. Each row is a two-cell
        // label and value list, with the header row first.
        List summary = Lists.mutableOf(new List[]{
            Lists.of(new String[]{"Keterangan", "Nilai"}),
            Lists.of(new String[]{"Usaha", StoreData.businessName()}),
            Lists.of(new String[]{"Periode", DisplayDate.format(dari) + "" + DisplayDate.format(sampai)}),
            Lists.of(new Object[]{"", data.sales.size()}),
            Lists.of(new Object[]{"Omzet", data.revenue}),
            Lists.of(new Object[]{"Diskon", data.discount}),
            Lists.of(new Object[]{"Untung kotor", data.grossProfit}),
            Lists.of(new Object[]{"Pengeluaran usaha", data.expenseTotal}),
            Lists.of(new Object[]{"LABA BERSIH", data.netProfit}),
            Lists.of(new Object[]{"Diambil pribadi (prive)", data.personalWithdrawals}),
            Lists.of(new Object[]{"Nota dibatalkan", data.cancelledCount}),
            Lists.of(new String[]{"", ""}),
            Lists.of(new String[]{"Cara bayar", ""})
        });
        // Adds one row per payment method with its total, in the order SalesReport lists them.
        for (Object entry : data.paymentTotals) {
            PairValue pm = (PairValue) entry;
            summary.add(Lists.of(new Object[]{pm.first, pm.second}));
        }
        // Each data sheet starts with its header row, and data rows follow the header's column
        // order.
        List trx = Lists.mutableOf(new List[]{Lists.of(new String[]{"", "", "Kasir", "Pelanggan", "", "Subtotal", "Diskon", "Total", "Untung", "Cara Bayar"})});
        // data.sales must hold Sale objects; any other element fails with ClassCastException as it
        // is read.
        for (Sale t : (ArrayList<Sale>) data.sales) {
            Object[] row = new Object[10];
            row[0] = t.id;
            String cashier = t.userName;
            // Falls back to the user field when the display name is empty.
            if (cashier.length() == 0) {
                cashier = t.user;
            }
            row[1] = t.date;
            row[2] = cashier;
            row[3] = t.customerName;
            // This column holds the number of line items, not the quantities sold.
            row[4] = Integer.valueOf(t.items.size());
            row[5] = t.subtotal;
            row[6] = t.discount;
            row[7] = t.total;
            row[8] = t.profit;
            // All payments of the sale are joined into one cell, separated by a comma and a space.
            row[9] = Joiner.joinToString(t.payments, ", ", null, null, new ValueLambda(19), 30);
            trx.add(Lists.of(row));
        }
        List items = Lists.mutableOf(new List[]{Lists.of(new String[]{"Barang", "Satuan", "Terjual", "Nilai Jual"})});
        for (Object entry : data.itemSales) {
            ItemSales item = (ItemSales) entry;
            // The quantity goes in as a raw number, without formatAmount, so the cell keeps a
            // numeric value.
            items.add(Lists.of(new Object[]{item.name, item.unit, item.quantity, item.total}));
        }
        List biaya = Lists.mutableOf(new List[]{Lists.of(new String[]{"Tanggal", "Jenis", "Kategori", "Keterangan", "Dibayar Dari", "", "Oleh"})});
        for (JSONObject expense : (ArrayList<JSONObject>) data.expenses) {
            String date = Json.getString(expense, "");
            // The prive flag separates personal withdrawals from business costs.
            String jenis = Json.getBoolean(expense, "prive") ? "Ambil pribadi" : "Biaya usaha";
            String category = Json.getString(expense, "kategori");
            String description = Json.getString(expense, "");
            String paidFrom = Json.getString(expense, "dariNama");
            // The amount is kept as a Long rather than as text.
            Long amount = Json.getLong(expense, "nominal");
            String nama = Json.getString(expense, "nama");
            // The name falls back to the user field when nama is empty.
            if (nama.length() == 0) nama = Json.getString(expense, "user");
            biaya.add(Lists.of(new Object[]{date, jenis, category, description, paidFrom, amount, nama}));
        }
        // Sheet order is fixed: summary, sales, items, then expenses.
        return Lists.of(new Sheet[]{
            new Sheet("Ringkasan", summary),
            new Sheet("Penjualan", trx),
            new Sheet("Barang", items),
            new Sheet("Pengeluaran", biaya)
        });
    }
}
