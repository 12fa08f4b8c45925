/*
 * Parts of the payment section: the chip colours, the proof block (image or path, note, capture,
 * pick and clear) and reading a text state.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Every helper builds its views on the spot and adds them to the composer it is given.
 * proofSection emits its parts in a fixed order: image, path, upload notice, button row and note
 * field. The row's buttons come from button.
 */
public final class PaymentUi {
    private PaymentUi() {
    }

    public static ChipColors chipColors(UiComposer composer) {
        return new ChipColors(PaymentWidgets.neutralBackground, 0L, Colors.argb(0xFFBBDEFBL), PaymentWidgets.linkColor);
    }

    /**
     * Casts the value, so a non-String value throws ClassCastException; a null value comes back as
     * null.
     */
    public static String stringOf(StateHolder state) {
        return (String) state.getValue();
    }

    /**
     * Never null: a null value becomes the text "null" and a number its decimal digits.
     */
    public static String textOf(StateHolder state) {
        return String.valueOf(state.getValue());
    }

    public static void proofSection(Bitmap bitmap, String note, ValueCallback onNote, boolean uploading, String path, Action onCapture, Action onPick, Action onClear, UiComposer composer, int changed) {
        ReportUi.sectionTitle("Bukti pembayaran", composer, 0);
        if (bitmap != null) {
            ImageView image = new ImageView(composer.context);
            image.setImageBitmap(bitmap);
            composer.emit(image);
        }
        // path must not be null; an empty path means no proof and hides this line.
        if (path.length() > 0) {
            Texts.text(path, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        }
        if (uploading) {
            Texts.text("Mengunggah bukti...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        }
        LinearLayout row = new LinearLayout(composer.context);
        new RowPolicy(Arrangements.gap(6), Alignments.centerVertical).applyTo(row);
        // The buttons go into this row until the pop below; without that pop, later views would
        // land in the row too.
        composer.push(row);
        button("Foto bukti", onCapture, composer);
        button("Pilih gambar", onPick, composer);
        // Hapus shows only when there is an image or a path to clear.
        if (bitmap != null || path.length() > 0) {
            button("Hapus", onClear, composer);
        }
        composer.pop();
        PaymentWidgets.textField("Catatan bukti (opsional)", note, onNote, null, false, null, false, composer, 0, 0);
    }

    static void button(String text, Action onClick, UiComposer composer) {
        Button button = new Button(composer.context);
        button.setText(text);
        button.setAllCaps(false);
        button.setOnClickListener(v -> onClick.invoke());
        composer.emit(button);
    }
}
