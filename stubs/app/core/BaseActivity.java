// Stand-in for AndroidX's ComponentActivity: an android.app.Activity that is its own lifecycle,
// back-press, saved-state and view-model-store owner, and dispatches activity results to the
// launchers that started them.
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

public class BaseActivity extends Activity implements LifecycleHolder, BackPressHolder, SavedStateHolder, ViewModelStoreHolder {
    /** What a launcher does with the result of the activity it started. */
    public interface ResultHandler {
        void onResult(int resultCode, Intent data);
    }

    private final SparseArray<ResultHandler> handlers = new SparseArray<>();
    private int nextRequest = 1;

    public void launch(Intent intent, ResultHandler handler) {
        int request = nextRequest++;
        handlers.put(request, handler);
        startActivityForResult(intent, request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultHandler handler = handlers.get(requestCode);
        if (handler == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        handlers.remove(requestCode);
        handler.onResult(resultCode, data);
    }
}
