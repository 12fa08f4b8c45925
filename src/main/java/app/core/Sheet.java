/*
 * One sheet of an exported workbook: its name and its rows, each a list of cell values.
 */
package app.core;

import java.util.List;

public final class Sheet {
    public final String name;
    public final List rows;

    public Sheet(String name, List rows) {
        this.name = name;
        this.rows = rows;
    }
}
