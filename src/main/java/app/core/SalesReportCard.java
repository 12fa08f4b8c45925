/*
 * Renders the body of one report card from a shared SalesReport, with kind choosing the section:
 * 0 the profit summary, 1 payment methods, 2 per-cashier totals, 3 the top items, and any other
 * value the expense list. Every branch casts the three invoke arguments to a card scope, a
 * composer and an int of change flags. It then either skips the whole group or emits labels and
 * rows through Texts and ReportUi. Every amount is formatted with Util.formatMoney, and the
 * summary fields are read afresh on each run.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Isi kartu laporan.
 */
public final class SalesReportCard implements TriFunction {
    /**
     * Selects the section invoke renders; 0 to 3 map to fixed sections and every other value,
     * including negatives, falls to the expense list.
     */
    public final int kind;
    public final SalesReport report;

    public SalesReportCard(SalesReport report, int kind) {
        this.kind = kind;
        this.report = report;
    }

    /**
     * The arguments must be a CardScope, a UiComposer and a Number, in that order; the scope is
     * null-checked but never read.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                CardScope scope = (CardScope) scopeArg;
                UiComposer sh = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Checks.paramNotNull(scope, "$this$Kartu");
                // Masking with 0x11 keeps two flag bits, and the group is skipped only when the
                // result is exactly 16 and the composer reports skipping. For example changed = 16
                // gives 16 and may skip, while changed = 17 gives 17 and always renders.
                if ((changed & 0x11) == 16 && sh.isSkipping()) {
                    sh.skipToGroupEnd();
                } else {
                    Texts.text("Laba bersih", null, ReportUi.mutedColor, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, sh, 3078, 0, 131058);
                    final SalesReport summary = this.report;
                    long netProfit = summary.netProfit;
                    // Zero profit counts as positive: only a value below zero picks negativeColor,
                    // so a net profit of 0 is drawn in positiveColor.
                    Texts.text(Util.formatMoney(netProfit), null, netProfit < 0 ? ReportUi.negativeColor : ReportUi.positiveColor, TextUnits.sp(26), null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, sh, 199680, 0, 131026);
                    Spacers.add(sh, androidx.compose.foundation.layout.d.c(Modifiers.base, 6));
                    // The revenue row's label carries the number of entries in summary.receipts,
                    // and its value is the formatted revenue.
                    ReportUi.row(Strings.enclose(summary.sales.size(), "Omzet (", " nota)"), Util.formatMoney(summary.revenue), 0L, false, sh, 0, 12);
                    // The discount row appears only for a positive discount, and this start/end
                    // group pair confines that optional row to its own group.
                    sh.startGroup(-362014322);
                    if (summary.discount > 0) {
                        ReportUi.row("   sudah dipotong diskon", Util.formatMoney(summary.discount), 0L, false, sh, 6, 12);
                    }
                    sh.endGroup();
                    ReportUi.row("Untung kotor (jual − modal)", Util.formatMoney(summary.grossProfit), ReportUi.positiveColor, false, sh, 6, 8);
                    // The expense total is shown with a leading minus sign prepended to the
                    // formatted amount.
                    ReportUi.row("Pengeluaran", Strings.concat("-", Util.formatMoney(summary.expenseTotal)), 0L, false, sh, 6, 12);
                    sh.startGroup(-362006759);
                    // Personal withdrawals get a row only when positive; a zero or negative value
                    // hides the row entirely.
                    if (summary.personalWithdrawals > 0) {
                        ReportUi.row("Ambil pribadi (tidak mengurangi laba)", Util.formatMoney(summary.personalWithdrawals), 0L, false, sh, 6, 12);
                    }
                    sh.endGroup();
                    // Cancelled receipts appear only as a count followed by " nota", and only when
                    // there is at least one.
                    if (summary.cancelledCount > 0) {
                        ReportUi.row("Dibatalkan (tidak dihitung)", summary.cancelledCount + " nota", 0L, false, sh, 6, 12);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                CardScope scope = (CardScope) scopeArg;
                UiComposer sh = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Checks.paramNotNull(scope, "$this$Kartu");
                if ((changed & 0x11) == 16 && sh.isSkipping()) {
                    sh.skipToGroupEnd();
                } else {
                    ReportUi.sectionTitle("Cara bayar", sh, 6);
                    sh.startGroup(-361998795);
                    // The payment-method list comes straight from the summary and is read twice
                    // below, once for the empty check and once for the rows.
                    final List methods = this.report.paymentTotals;
                    // An empty list shows a single muted notice instead of rows; the loop that
                    // follows then renders nothing.
                    if (methods.isEmpty()) {
                        Texts.text("Tidak ada penjualan pada periode ini.", null, ReportUi.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, sh, 6, 0, 131066);
                    }
                    sh.endGroup();
                    Iterator it = methods.iterator();
                    while (it.hasNext()) {
                        // Each entry pairs a method label with a numeric amount; a label that
                        // TextUtil.matches with "Utang" is drawn in negativeColor, every other
                        // label in BaseColors.neutral.
                        PairValue entry = (PairValue) it.next();
                        ReportUi.row((String) entry.first, Util.formatMoney(((Number) entry.second).longValue()), TextUtil.matches((String) entry.first, "Utang") ? ReportUi.negativeColor : BaseColors.neutral, false, sh, 0, 8);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                CardScope scope = (CardScope) scopeArg;
                UiComposer sh = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Checks.paramNotNull(scope, "$this$Kartu");
                if ((changed & 0x11) == 16 && sh.isSkipping()) {
                    sh.skipToGroupEnd();
                } else {
                    ReportUi.sectionTitle("Per kasir", sh, 6);
                    // Each cashier entry supplies a label, a count shown in parentheses before "
                    // nota", and a numeric amount formatted as money.
                    for (Trio cashier : this.report.cashiers) {
                        ReportUi.row(cashier.first + " (" + cashier.second + " nota)", Util.formatMoney(((Number) cashier.third).longValue()), 0L, false, sh, 0, 12);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                CardScope scope = (CardScope) scopeArg;
                UiComposer sh = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Checks.paramNotNull(scope, "$this$Kartu");
                if ((changed & 0x11) == 16 && sh.isSkipping()) {
                    sh.skipToGroupEnd();
                } else {
                    ReportUi.sectionTitle("Barang terlaris", sh, 6);
                    // At most the first 10 entries of topItems are listed, ranked from 1 in list
                    // order.
                    Iterator it = ListOps.take(this.report.itemSales, 10).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int position = index + 1;
                        // The index can only become negative after passing Integer.MAX_VALUE, and
                        // that case is routed to ListErrors.indexOverflow.
                        if (index < 0) {
                            ListErrors.indexOverflow();
                            throw null;
                        }
                        ItemSales item = (ItemSales) next;
                        // The third item, for example, has index 2 and position 3, so its label
                        // starts with "3. ", then the name and ReportExport.formatAmount in
                        // parentheses.
                        ReportUi.row(position + ". " + item.name + " (" + ReportExport.formatAmount(item) + ")", Util.formatMoney(item.total), 0L, false, sh, 0, 12);
                        index = position;
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                CardScope scope = (CardScope) scopeArg;
                UiComposer sh = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Checks.paramNotNull(scope, "$this$Kartu");
                if ((changed & 0x11) == 16 && sh.isSkipping()) {
                    sh.skipToGroupEnd();
                } else {
                    ReportUi.sectionTitle("Pengeluaran", sh, 6);
                    sh.startGroup(-361973455);
                    final SalesReport summary = this.report;
                    // Each expense entry is a JSON object read by field name: "tgl" and "kategori"
                    // form the label, a true "prive" flag appends " (pribadi)", and "nominal" is
                    // the amount.
                    for (final JSONObject entry : (ArrayList<JSONObject>) summary.expenses) {
                        String date = Json.getString(entry, "tgl");
                        String category = Json.getString(entry, "kategori");
                        ReportUi.row(date + " " + category + (Json.getBoolean(entry, "prive") ? " (pribadi)" : ""), Util.formatMoney(Json.getLong(entry, "nominal")), 0L, false, sh, 0, 12);
                    }
                    sh.endGroup();
                    // A divider separates the itemized entries from the total row, which shows
                    // summary.expenseTotal, the same figure the profit section prints as expenses.
                    Dividers.divider(androidx.compose.foundation.layout.c.k(Modifiers.base, 0.0F, 6, 1), 0.0F, 0L, sh, 6, 6);
                    ReportUi.row("Total biaya usaha", Util.formatMoney(summary.expenseTotal), 0L, true, sh, 3078, 4);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
