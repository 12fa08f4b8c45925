/*
 * The report body: the period chips (setting the period state), the five report cards
 * (SalesReportCard kinds 0 to 4 over the period's report) and the Excel export button, which hands
 * a file name and buildReportSheets' sheets to the save launcher.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * invoke lays out three parts in one pass, in this order: a scrolling row of period chips, five
 * cards and the export button. The chips only write period; report, from and to are used as they
 * were given to the constructor.
 */
public final class ReportBody implements TriFunction {
    /**
     * Each pair is the code kept in the period state, then the chip's label.
     */
    private static final String[][] PERIODS = {{"hari", "Hari ini"}, {"kemarin", "Kemarin"}, {"7hari", "7 hari"}, {"bulanini", "Bulan ini"}, {"bulanlalu", "Bulan lalu"}};
    public final String from;
    public final String to;
    public final SalesReport report;
    public final Context context;
    public final Func2 saveExcel;
    public final StateHolder period;

    public ReportBody(String from, String to, SalesReport report, Context context, Func2 saveExcel, StateHolder period) {
        this.from = from;
        this.to = to;
        this.report = report;
        this.context = context;
        this.saveExcel = saveExcel;
        this.period = period;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        HorizontalScrollView chipScroll = new HorizontalScrollView(composer.context);
        // The scroll view takes a single child, so the chips go into an inner row; the two pops
        // below close that row and then the scroll view.
        composer.push(chipScroll);
        composer.push(new LinearLayout(composer.context));
        for (String[] choice : PERIODS) {
            Button chip = new Button(composer.context);
            chip.setText(choice[1]);
            // equals is called on the code, so a null period marks no chip.
            chip.setSelected(choice[0].equals(this.period.getValue()));
            chip.setOnClickListener(v -> this.period.setValue(choice[0]));
            composer.emit(chip);
        }
        composer.pop();
        composer.pop();
        for (int kind = 0; kind <= 4; kind++) {
            LinearLayout card = new LinearLayout(composer.context);
            card.setOrientation(LinearLayout.VERTICAL);
            // The same padding is reused below as the bottom margin that separates the cards.
            int padding = ModifierSupport.px(card, 12);
            card.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFF5F5F5);
            background.setCornerRadius(ModifierSupport.px(card, 8));
            card.setBackground(background);
            composer.push(card);
            ModifierSupport.params(card).setMargins(0, 0, 0, padding);
            // The card's content comes from SalesReportCard of this kind, drawn while the card is
            // the open container.
            new SalesReportCard(this.report, kind).invoke(CardScope.INSTANCE, composer, 0);
            composer.pop();
        }
        Button export = new Button(composer.context);
        export.setText("Export Excel");
        // The sheets are built on each click from the current report. The file name joins from and
        // to; for example, "a" and "b" give Laporan_a_b.xlsx.
        export.setOnClickListener(v -> this.saveExcel.invoke("Laporan_" + this.from + "_" + this.to + ".xlsx", ReportExport.buildReportSheets(this.from, this.to, this.report)));
        composer.emit(export);
        return UnitValue.INSTANCE;
    }
}
