package app.core;

import java.util.Set;

public abstract class TableNames {
    public static final Set bookkeepingTables = MT.b(new String[]{"catat", "data", "kasbon", "nasabah"});
    public static final Set posTables = MT.b(new String[]{"kasir", "riwayatjual", "produk", "cekharga", "pembelian", "pesanan",
            "pelanggan", "supplier", "kategori", "konsinyasi"});
}
