/*
 * Maps kinds 14 and 15 onto ReportExport.reportScreen, which restarts itself with kind 15; no
 * other kind has content. It calls the chosen function with the composer and a flag
 * word derived from the stored $$changed.
 */
package app.core;

/**
 * Restart lambda: re-invokes the composable picked by kind with updated change flags.
 */
public final class ComposableInvoker implements Func2 {
    public final int kind;
    public final int $$changed;

    public ComposableInvoker(int changed, int kind) {
        this.kind = kind;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 1 is always set on the stored flags before RecomposeFlags.update runs; a stored 6
        // becomes 7 and a stored 7 stays 7.
        int flags = RecomposeFlags.update(this.$$changed | 1);
        int i = this.kind;
        UiComposer sh = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 14:
                ReportExport.reportScreen(flags, sh);
                break;
            case 15:
                ReportExport.reportScreen(flags, sh);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
