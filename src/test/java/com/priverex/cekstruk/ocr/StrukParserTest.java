/*
 * Tests StrukParser on OCR-style receipt text: baca fills every field of Hasil at once, while the
 * cari finders each read one field and return null when nothing valid is found.
 */
package com.priverex.cekstruk.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StrukParserTest {
    @Test
    public void readsEveryFieldOfATransferReceipt() {
        // The text has OCR slips: a letter O in the year and a dotted one-digit hour. The
        // reference is split over two lines. The labelled transfer amount wins over Total, with
        // its dots and ",00" dropped.
        StrukParser.Hasil hasil = StrukParser.baca("BANK X\nTanggal 2O25-10-07\nWaktu Transaksi 9.05\nNo. Referensi\nBNI-1234-56\nAB7890\n"
                + "Nama Penerima : Budi Santoso\nJumlah Transfer Rp 1.500.000,00\nTotal 1.502.500\nBiaya Admin Rp 2.500");
        assertEquals("07/10/2025", hasil.tanggal);
        assertEquals("09:05", hasil.jam);
        assertEquals("BNI123456AB7890", hasil.ref);
        assertEquals("Budi Santoso", hasil.nama);
        assertEquals("1500000", hasil.nominal);
        assertEquals("2500", hasil.biayaAdmin);
    }

    @Test
    public void findersFallBackAndRejectWhatDoesNotFit() {
        assertEquals("30/10/2025", StrukParser.cariTanggal("30 Okt, 2025"));
        assertEquals("08/09/2025", StrukParser.cariTanggal("Sep 8th, 2025"));
        // "Hov" is read as November, and a two-digit year becomes 20xx.
        assertEquals("05/11/2025", StrukParser.cariTanggal("5 Hov 25"));
        assertEquals("31/12/2024", StrukParser.cariTanggal("31-12-24"));
        assertNull(StrukParser.cariTanggal("2025-13-40 dan 99/99/2025"));
        assertEquals("14:30", StrukParser.cariJam("dibayar 14:30:59"));
        assertNull(StrukParser.cariJam("01.01.2025 25:10"));
        assertEquals("250000", StrukParser.cariNominal("Total 999\nKirim Uang: 250.000"));
        assertEquals("75000", StrukParser.cariNominal("Nominal .\nRp 75.000"));
        assertNull(StrukParser.cariNominal("tanpa angka"));
        assertNull(StrukParser.cariBiayaAdmin("Biaya Admin Rp 0"));
        assertNull(StrukParser.cariNama("Nama Pelanggan :    "));
        // the token after the label is a time and an amount, then the label on its own line stops at another label
        assertNull(StrukParser.cariRef("Ref 12:30 100.000\nNo Transaksi\nNominal 123456789"));
        // The blank line after the label is skipped, and the reference comes out uppercased
        // without hyphens.
        assertEquals("INV0012345", StrukParser.cariRef("Invoice\n\ninv-001-2345"));
        assertNull(StrukParser.tokenRef("AB12345"));
    }
}
