/*
 * The app's home: it opens the store on its first pass and shows a bar with the two screens, "Kasir" and "Laporan", and the chosen screen below.
 */
package app.core;

import android.widget.Button;
import android.widget.LinearLayout;

public final class MainContent {
    /**
     * Kind 0 falls to the default branch of ContentLambda, so invoking it composes home.
     */
    public static final ContentLambda root = new ContentLambda(null, 0, null);

    private MainContent() {
    }

    public static void home(UiComposer composer) {
        composer.startGroup(-1095412880);
        Object slot = composer.remembered();
        // The store and the network monitor are started only when this slot is empty, so
        // recompositions do not open them again. The screen state starts on "kasir".
        if (slot == ComposerSlots.EMPTY) {
            StoreData.open(composer.context);
            NetworkMonitor.start(composer.context);
            slot = new StateHolder("kasir");
            composer.remember(slot);
        }
        StateHolder screen = (StateHolder) slot;
        LinearLayout bar = new LinearLayout(composer.context);
        // The two tab buttons go into the bar between push and pop; the chosen screen is emitted
        // after the bar.
        composer.push(bar);
        tab(composer, screen, "kasir", "Kasir");
        tab(composer, screen, "laporan", "Laporan");
        composer.pop();
        if ("laporan".equals(screen.getValue())) {
            ReportExport.reportScreen(0, composer);
        }
        if ("kasir".equals(screen.getValue())) {
            KasirScreen.show(composer);
        }
        composer.endGroup();
    }

    private static void tab(UiComposer composer, StateHolder screen, String code, String label) {
        Button button = new Button(composer.context);
        button.setText(label);
        button.setSelected(code.equals(screen.getValue()));
        // The click writes the tab's code into the shared screen state, which home reads to pick
        // the screen and to mark the selected tab.
        button.setOnClickListener(v -> screen.setValue(code));
        composer.emit(button);
    }
}
