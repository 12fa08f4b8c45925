/*
 * Extracts receipt fields from recognised text: reference, date, time, amount, admin fee and
 * customer name. baca runs each finder independently on the same text and fills a Hasil; a finder
 * returns null when nothing fits. Most finders first repair digit slips with rapikanAngka. They
 * then try patterns from most to least specific and return the first match that passes their
 * checks. Dates come out as DD/MM/YYYY, times as HH:MM, and amounts as bare digit strings.
 */
package com.priverex.cekstruk.ocr;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.Strings;

public final class StrukParser {
    private static final int CI = 2; // Pattern.CASE_INSENSITIVE

    /**
     * Maps three-letter lower-case month prefixes, in Indonesian and English spellings, to month
     * numbers. It is filled in the static block.
     */
    private static final Map<String, Integer> BULAN = new HashMap<>();

    private static final Pattern[] POLA_NOMINAL;

    private static final Pattern LABEL;
    private static final Pattern BARIS_LAIN;

    private StrukParser() {}

    /**
     * Plain result holder. Fields with no match stay null, and teks keeps the raw input.
     */
    public static final class Hasil {
        public String teks;
        public String ref;
        public String tanggal;
        public String jam;
        public String nominal;
        public String biayaAdmin;
        public String nama;

        public Hasil() {}
    }

    public static Hasil baca(String teks) {
        Hasil hasil = new Hasil();
        hasil.teks = teks;
        hasil.ref = cariRef(teks);
        hasil.tanggal = cariTanggal(teks);
        hasil.jam = cariJam(teks);
        hasil.nominal = cariNominal(teks);
        hasil.biayaAdmin = cariBiayaAdmin(teks);
        hasil.nama = cariNama(teks);
        return hasil;
    }

    // ====== TANGGAL ======
    public static String cariTanggal(String teks) {
        String t = rapikanAngka(teks);
        Matcher m;
        // YYYY-MM-DD atau YYYY/MM/DD (baku, di-cek dulu)
        m = Pattern.compile("(?<!\\d)(\\d{4})[/\\-.](\\d{1,2})[/\\-.](\\d{1,2})(?!\\d)").matcher(t);
        while (m.find()) {
            // Only the ranges are checked here; day and month are not tested against each other.
            if (tglValid(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(2)))) {
                return pad2(m.group(3)) + "/" + pad2(m.group(2)) + "/" + m.group(1);
            }
        }
        // DD/MM/YYYY dll
        m = Pattern.compile("(?<!\\d)(\\d{1,2})[/\\-.\\s](\\d{1,2})[/\\-.\\s](\\d{4}|\\d{2})(?!\\d)").matcher(t);
        while (m.find()) {
            if (tglValid(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)))) {
                return pad2(m.group(1)) + "/" + pad2(m.group(2)) + "/" +
                        (m.group(3).length() == 2 ? "20" + m.group(3) : m.group(3));
            }
        }
        // "30 Okt 2025" / "30 Nov, 2025"
        m = Pattern.compile("(?<!\\d)(\\d{1,2})\\s*([0-9A-Za-z]{3,})\\.?\\s*[, ]*\\s*(\\d{4}|\\d{2})(?!\\d)").matcher(t);
        while (m.find()) {
            Integer bl = cekBulan(m.group(2));
            if (bl != null && tglValid(Integer.parseInt(m.group(1)), bl)) {
                return pad2(m.group(1)) + "/" + pad2(bl) + "/" +
                        (m.group(3).length() == 2 ? "20" + m.group(3) : m.group(3));
            }
        }
        // Inggris: "Sep 8, 2025" atau "September 30, 2025"
        m = Pattern.compile("(?<!\\d)([A-Za-z]{3,})\\.?\\s+(\\d{1,2})(?:st|nd|rd|th)?\\s*,?\\s*(\\d{4})(?!\\d)").matcher(t);
        while (m.find()) {
            Integer bl = cekBulan(m.group(1));
            if (bl != null && tglValid(Integer.parseInt(m.group(2)), bl)) {
                return pad2(m.group(2)) + "/" + pad2(bl) + "/" + m.group(3);
            }
        }
        return null;
    }

    // ====== JAM ======
    public static String cariJam(String teks) {
        String t = rapikanAngka(teks);
        Matcher m;
        // berawalan label (paling pasti): waktu transaksi, jam, pukul, time
        m = Pattern.compile("(?:waktu(?:\\s*transaksi)?|jam|pukul|time).{0,30}?(\\d{1,2})[.:：h](\\d{2})(?::\\d{2})?", CI).matcher(t);
        while (m.find()) {
            if (jamValid(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)))) {
                return pad2(m.group(1)) + ":" + m.group(2);
            }
        }
        // munculan polos, pastikan bukan tanggal
        m = Pattern.compile("(?<![\\d.])(\\d{1,2})[.:：](\\d{2})(?::\\d{2})?(?![\\d./\\-])").matcher(t);
        while (m.find()) {
            if (jamValid(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)))) {
                return pad2(m.group(1)) + ":" + m.group(2);
            }
        }
        return null;
    }

    // ====== NOMINAL (JUMLAH TRANSFER > TOTAL > LAIN) ======
    public static String cariNominal(String teks) {
        // The outer loop runs over patterns, not positions. An earlier pattern therefore wins even
        // if a later pattern matches further up the text.
        for (Pattern p : POLA_NOMINAL) {
            Matcher m = p.matcher(teks);
            if (m.find()) {
                String v = parseNominal(m.group(1));
                // parseNominal returns empty when the captured run is only punctuation, such as a
                // lone dot. In that case the next pattern is tried.
                if (!v.isEmpty()) return v;
            }
        }
        return null;
    }

    // ====== BIAYA ADMIN ======
    public static String cariBiayaAdmin(String teks) {
        // At most 12 non-digit, non-newline characters may separate the label from the number,
        // which keeps the match on one line.
        Matcher m = Pattern.compile("biaya\\s*admin[^\\d\\n]{0,12}([\\d.,]+)", CI).matcher(teks);
        if (!m.find()) return null;
        String v = parseNominal(m.group(1));
        // A zero fee counts as absent: Biaya Admin Rp 0 parses to 0 and returns null.
        return (v.isEmpty() || v.equals("0")) ? null : v;
    }

    // ====== NAMA PELANGGAN / PENERIMA ======
    public static String cariNama(String teks) {
        // Takes the rest of the label's line, after an optional colon or hyphen: 2 to 50
        // characters. If only blanks remain after trimming, the result is null.
        Matcher m = Pattern.compile("nama\\s*(?:pelanggan|nasabah|penerima)[ \\t]*[:\\-]?[ \\t]*([^\\n]{2,50})", CI).matcher(teks);
        if (!m.find()) return null;
        String n = m.group(1).trim();
        if (n.length() > 50) n = n.substring(0, 50);
        return n.isEmpty() ? null : n;
    }

    // ====== REF / NO TRANSAKSI ======
    public static String cariRef(String teks) {
        String t = rapikanAngka(teks);
        // The -1 limit keeps trailing empty lines, so indices match the original line order used
        // when looking ahead.
        String[] baris = t.split("\\r?\\n", -1);

        // 1) label + token di baris sama
        for (int i = 0; i < baris.length; i++) {
            Matcher lm = LABEL.matcher(baris[i]);
            while (lm.find()) {
                String sisa = baris[i].substring(lm.end());
                String kandidat = tokenNomor(sisa);
                if (kandidat != null) return sambung(kandidat, baris, i).toUpperCase();
            }
        }
        // 2) label di baris sendiri, nilai di 1-2 baris di bawahnya
        for (int i = 0; i < baris.length; i++) {
            Matcher lm = LABEL.matcher(baris[i]);
            while (lm.find()) {
                String sisa = baris[i].substring(lm.end());
                // Labels followed by any text are skipped here, even when the first pass found no
                // usable token in that text.
                if (!sisa.trim().isEmpty()) continue; // sudah dicoba di (1)
                // Only the next two lines are searched. A line starting with another known label
                // ends the search for this label.
                for (int j = i + 1; j <= i + 2 && j < baris.length; j++) {
                    // berhenti dan abaikan baris jika itu sudah label lain.
                    if (BARIS_LAIN.matcher(baris[j].trim()).find()) break;
                    String kandidat = tokenNomor(baris[j]);
                    if (kandidat != null) return sambung(kandidat, baris, j).toUpperCase();
                }
            }
        }
        return null;
    }

    // ====== UTIL ======
    public static String rapikanAngka(String t) {
        return t.replaceAll("(?<=\\d)[Oo](?=\\d)", "0").replaceAll("(?<=\\d)[lI](?=\\d)", "1");
    }
    public static String pad2(String s) { return s.length() < 2 ? "0" + s : s; }
    public static String pad2(int n) { return n < 10 ? Strings.concat("0", String.valueOf(n)) : String.valueOf(n); }
    public static boolean tglValid(int hari, int bulan) { return hari >= 1 && hari <= 31 && bulan >= 1 && bulan <= 12; }
    public static boolean jamValid(int h, int m) { return h >= 0 && h <= 23 && m >= 0 && m <= 59; }
    public static Integer cekBulan(String st) {
        if (st.length() < 3) return null;
        // Only the first three letters count, so September and Sept both give sep.
        String b = st.substring(0, 3).toLowerCase().replace('0', 'o').replace('1', 'i');
        Map<String, Integer> m = BULAN;
        if (m.containsKey(b)) return m.get(b);
        // Accepts a key that differs in exactly one of the three positions. When several keys
        // qualify, as jun and jul both do for jux, HashMap iteration order decides the result.
        for (Map.Entry<String, Integer> e : m.entrySet()) {
            String k = e.getKey();
            int selisih = 0;
            for (int i = 0; i < 3; i++) if (b.charAt(i) != k.charAt(i)) selisih++;
            if (selisih == 1) return e.getValue(); // toleransi 1 huruf (mis. "Hov"→Nov)
        }
        return null;
    }
    public static String parseNominal(String mentah) {
        String s = mentah == null ? "" : mentah.trim();
        // A trailing separator followed by two digits is treated as cents and removed, then every
        // non-digit is dropped. So 1.500.000,00 gives 1500000, and 10.000 stays whole as 10000.
        s = s.replaceAll("[.,]\\d{2}$", "").replaceAll("\\D", "");
        return s;
    }

    /** Kandidat token transaksi/referensi yang layak. */
    public static String tokenNomor(String buangan) {
        if (buangan == null) buangan = "";
        String sisa = buangan.trim();
        if (sisa.isEmpty()) return null;
        // Tokens are tried left to right. The first one that survives tolakBentuk and passes
        // tokenRef is returned.
        for (String ctok : sisa.split("\\s+")) {
            if (tolakBentuk(ctok)) continue;
            String val = tokenRef(ctok);
            if (val != null) return val;
        }
        return null;
    }
    public static boolean tolakBentuk(String ctok) {
        String x = ctok.toLowerCase();
        // Buang: Rp..., jam (09:41), tanggal (01/01/2025, 2025-01-01, 01.01.2025 dsb), nominal (100.000)
        if (x.startsWith("rp")) return true;
        if (ctok.contains(":")) return true;
        // Tokens with a colon are taken as times. Date shapes such as 2025-01-01 or 01.01.2025 are
        // rejected too.
        if (ctok.matches("^\\d{1,4}[.\\-/]\\d{1,2}[.\\-/]\\d{2,4}$")) return true;
        // Thousands-grouped amounts such as 100.000 or 1.250.000 are rejected, so their digits
        // never reach the count in tokenRef.
        if (ctok.matches("^\\d{1,3}(\\.\\d{3})+$")) return true;
        return false;
    }

    /** Validasi token ref: buang simbol, min 6 char alnum, min 6 digit. */
    public static String tokenRef(String ctok) {
        // Symbols are stripped before counting: TRX-1234-56 becomes TRX123456, which has 9
        // characters and 6 digits, so it passes.
        String n = ctok == null ? "" : ctok.replaceAll("[^A-Za-z0-9]", "");
        if (n.length() < 6) return null;
        int angka = 0;
        for (int i = 0; i < n.length(); i++) if (Character.isDigit(n.charAt(i))) angka++;
        if (angka < 6) return null;
        return n;
    }

    /** Sambung token bila baris berikut masih "ekor" token (alnum pendek). */
    private static String sambung(String token, String[] baris, int indekSkrg) {
        // Joins the token with the next line when that line is a 4 to 20 character alphanumeric
        // run with at least 4 digits, which covers a reference wrapped onto a second line. At most
        // one extra line is ever joined.
        String nxt = indekSkrg + 1 < baris.length ? baris[indekSkrg + 1].trim() : "";
        if (nxt.matches("^[A-Za-z0-9]{4,20}$")) {
            int angka = 0;
            for (int k = 0; k < nxt.length(); k++) if (Character.isDigit(nxt.charAt(k))) angka++;
            if (angka >= 4) return Strings.concat(token, nxt);
        }
        return token;
    }

    // pola nominal secara berurutan (jumlah transfer > total > rp/lainnya)
    static {
        // Specific labels come before the generic Rp, IDR and jumlah patterns, so a transfer
        // amount beats a total or a bare Rp figure.
        POLA_NOMINAL = new Pattern[]{
                Pattern.compile("jumlah\\s*transfer[^\\d\\n]{0,10}([\\d.,]+)", CI),
                Pattern.compile("(?:kirim\\s*uang|jumlah\\s*kirim|send\\s*money)[^\\d\\n]{0,10}([\\d.,]+)", CI),
                Pattern.compile("nominal[^\\d\\n]{0,15}([\\d.,]+)", CI),
                Pattern.compile("(?:jumlah\\s*total|total(?:\\s*(?:bayar|transaksi|pembayaran))?|jumlah\\s*pembayaran)[^\\d\\n]{0,10}([\\d.,]+)", CI),
                Pattern.compile("(?:rp\\.?|idr)\\s*([\\d.,]+)", CI),
                Pattern.compile("(?:jumlah|bayar|amount|jml)[^\\d\\n]{0,10}([\\d.,]+)", CI)
        };

        // All keys are three lower-case letters, which cekBulan relies on when it compares them
        // character by character. Variants such as peb, ags and mei sit alongside the English
        // ones.
        BULAN.put("jan", 1);
        BULAN.put("feb", 2);
        BULAN.put("peb", 2);
        BULAN.put("mar", 3);
        BULAN.put("apr", 4);
        BULAN.put("mei", 5);
        BULAN.put("may", 5);
        BULAN.put("jun", 6);
        BULAN.put("jul", 7);
        BULAN.put("agu", 8);
        BULAN.put("aug", 8);
        BULAN.put("ags", 8);
        BULAN.put("sep", 9);
        BULAN.put("okt", 10);
        BULAN.put("oct", 10);
        BULAN.put("nov", 11);
        BULAN.put("des", 12);
        BULAN.put("dec", 12);

        // The match end becomes the start of the same-line token search, so optional suffix words
        // such as id or number are consumed before the token is looked for.
        LABEL = Pattern.compile("(?:id|no\\.?|nomor|kode)?\\s*(?:transaksi|transaction|trx|ref(?:erensi)?|reff|resi|bukti|rrn|rn|ntb|ntr|invoice|order)(?:\\s*(?:id|no|sn|number))?\\b", CI);
        // Anchored at line start. The second pass in cariRef uses it to stop looking below a label
        // once another field's label begins.
        BARIS_LAIN = Pattern.compile("^(nama|nomor|no\\.?|briva|instansi|jenis|biaya|total|nominal|metode|akun|kategori|keterangan|catatan|waktu|tanggal|jam|pelanggan|penerima|admin|saldo|bayar)\\b", CI);
    }
}
