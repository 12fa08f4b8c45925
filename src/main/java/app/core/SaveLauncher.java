/*
 * Saves a workbook where the user picks: the remembered launcher, given a file name and the sheets,
 * asks for a new document of the given type (ACTION_CREATE_DOCUMENT); when the user picks one, it
 * writes the sheets there as .xlsx (fastexcel) and shows the message.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.dhatim.fastexcel.Workbook;
import org.dhatim.fastexcel.Worksheet;

public final class SaveLauncher {
    private SaveLauncher() {
    }

    /** A Func2 of the file name and the list of Sheets, remembered in the composition. */
    public static Func2 remember(String mimeType, String message, UiComposer composer) {
        composer.startGroup(-1202746611);
        Object slot = composer.remembered();
        if (slot == ComposerSlots.EMPTY) {
            Context context = composer.context;
            slot = (Func2) (fileName, sheets) -> {
                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) fileName);
                ((BaseActivity) context).launch(intent, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                        save(context, data.getData(), (List<Sheet>) sheets, message);
                    }
                });
                return UnitValue.INSTANCE;
            };
            composer.remember(slot);
        }
        composer.endGroup();
        return (Func2) slot;
    }

    private static void save(Context context, Uri uri, List<Sheet> sheets, String message) {
        String shown = message;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri); Workbook workbook = new Workbook(out, "Cek Struk", "1.0")) {
            for (Sheet sheet : sheets) {
                Worksheet worksheet = workbook.newWorksheet(sheet.name);
                for (int r = 0; r < sheet.rows.size(); r++) {
                    List row = (List) sheet.rows.get(r);
                    for (int c = 0; c < row.size(); c++) {
                        Object value = row.get(c);
                        if (value instanceof Number) {
                            worksheet.value(r, c, (Number) value);
                        } else if (value instanceof Boolean) {
                            worksheet.value(r, c, (Boolean) value);
                        } else if (value != null) {
                            worksheet.value(r, c, value.toString());
                        }
                    }
                }
            }
        } catch (IOException e) {
            shown = e.toString();
        }
        Toast.makeText(context, shown, Toast.LENGTH_SHORT).show();
    }
}
