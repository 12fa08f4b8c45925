/*
 * Starts an activity for a payment proof image (a pick from the gallery or a camera capture)
 * through BaseActivity.launch; the result sets the proof path (the picked image's uri) and bitmap
 * (a capture's thumbnail, in the "data" extra).
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

public final class PickerLauncher {
    public final BaseActivity activity;
    public final Intent intent;
    public final StateHolder bitmap;
    public final StateHolder path;

    public PickerLauncher(BaseActivity activity, Intent intent, StateHolder bitmap, StateHolder path) {
        this.activity = activity;
        this.intent = intent;
        this.bitmap = bitmap;
        this.path = path;
    }

    public void launch() {
        activity.launch(intent, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            if (data.getData() != null) {
                path.setValue(data.getData().toString());
            }
            Bundle extras = data.getExtras();
            if (extras != null && extras.get("data") instanceof Bitmap) {
                bitmap.setValue(extras.get("data"));
            }
        });
    }
}
