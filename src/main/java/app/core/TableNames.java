/*
 * Two fixed, read-only sets of table names: four in the first set and ten in the second.
 */
package app.core;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class TableNames {
    public static final Set bookkeepingTables = SetsKt.setOf(new String[]{"catat", "data", "kasbon", "nasabah"});
    public static final Set posTables = SetsKt.setOf(new String[]{"kasir", "riwayatjual", "produk", "cekharga", "pembelian", "pesanan",
            "pelanggan", "supplier", "kategori", "konsinyasi"});
}
