package app.core;

import java.util.Set;

public abstract class TableNames {
    public static final Set bookkeepingTables = Sets.of(new String[]{"catat", "data", "kasbon", "nasabah"});
    public static final Set posTables = Sets.of(new String[]{"kasir", "riwayatjual", "produk", "cekharga", "pembelian", "pesanan",
            "pelanggan", "supplier", "kategori", "konsinyasi"});
}
