/*
 * The report of one period, built from its sales and expenses: cancelled sales are only counted,
 * every other sale adds to the totals, the payment methods, the cashiers and the items sold.
 * Expenses flagged "prive" are personal withdrawals; the others are business costs that lower the
 * net profit.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SalesReport {
    /** The sales that count (not cancelled); their number is the receipt count. */
    public final List<Sale> sales = new ArrayList<>();
    public final long revenue;
    public final long discount;
    public final long grossProfit;
    public final long expenseTotal;
    public final long personalWithdrawals;
    public final long netProfit;
    public final int cancelledCount;
    /** PairValue(payment label, Long amount), in the order the labels first occur. */
    public final List<PairValue> paymentTotals = new ArrayList<>();
    /** Trio(cashier name, Integer receipts, Long total), in the order the cashiers first occur. */
    public final List<Trio> cashiers = new ArrayList<>();
    /** Per item name and unit, the largest sales value first. */
    public final List<ItemSales> itemSales = new ArrayList<>();
    public final List<JSONObject> expenses;

    public SalesReport(List sales, List expenses) {
        long revenue = 0;
        long discount = 0;
        long profit = 0;
        int cancelled = 0;
        Map<String, Long> payments = new LinkedHashMap<>();
        Map<String, long[]> cashiers = new LinkedHashMap<>();
        Map<List<String>, double[]> items = new LinkedHashMap<>();
        for (Object entry : sales) {
            Sale sale = (Sale) entry;
            if (sale.cancelled) {
                cancelled++;
                continue;
            }
            this.sales.add(sale);
            revenue += sale.total;
            discount += sale.discount;
            profit += sale.profit;
            for (Payment payment : sale.payments) {
                payments.merge(ReportExport.paymentLabel(payment), payment.amount, Long::sum);
            }
            String cashier = sale.userName.length() > 0 ? sale.userName : sale.user;
            long[] cashierTotals = cashiers.computeIfAbsent(cashier, name -> new long[2]);
            cashierTotals[0]++;
            cashierTotals[1] += sale.total;
            for (JSONObject item : sale.items) {
                double quantity = item.optDouble("qty", 0);
                double[] itemTotals = items.computeIfAbsent(List.of(Json.getString(item, "nama"), Json.getString(item, "satuan")), key -> new double[2]);
                itemTotals[0] += quantity;
                itemTotals[1] += quantity * Json.getLong(item, "harga");
            }
        }
        long costs = 0;
        long withdrawals = 0;
        for (Object entry : expenses) {
            JSONObject expense = (JSONObject) entry;
            if (Json.getBoolean(expense, "prive")) {
                withdrawals += Json.getLong(expense, "nominal");
            } else {
                costs += Json.getLong(expense, "nominal");
            }
        }
        for (Map.Entry<String, Long> payment : payments.entrySet()) {
            this.paymentTotals.add(new PairValue(payment.getKey(), payment.getValue()));
        }
        for (Map.Entry<String, long[]> cashier : cashiers.entrySet()) {
            this.cashiers.add(new Trio(cashier.getKey(), (int) cashier.getValue()[0], cashier.getValue()[1]));
        }
        for (Map.Entry<List<String>, double[]> item : items.entrySet()) {
            this.itemSales.add(new ItemSales(item.getKey().get(0), item.getKey().get(1), item.getValue()[0], Math.round(item.getValue()[1])));
        }
        this.itemSales.sort((a, b) -> Long.compare(b.total, a.total));
        this.revenue = revenue;
        this.discount = discount;
        this.grossProfit = profit;
        this.expenseTotal = costs;
        this.personalWithdrawals = withdrawals;
        this.netProfit = profit - costs;
        this.cancelledCount = cancelled;
        this.expenses = new ArrayList<>(expenses);
    }
}
