/*
 * One item's sales in a report: its name and unit, the quantity sold and the sales value.
 */
package app.core;

public final class ItemSales {
    public final String name;
    public final String unit;
    public final double quantity;
    public final long total;

    public ItemSales(String name, String unit, double quantity, long total) {
        this.name = name;
        this.unit = unit;
        this.quantity = quantity;
        this.total = total;
    }
}
