/*
 * Maps kind values onto static content functions of StaticContent, SingleContent and MoreContent,
 * with several kinds sharing one target. It calls the chosen function with the composer and a flag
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
        // Kinds 0 and 9 share StaticContent.section, 3 and 4 share tile, 5 and 7 share part, and 6
        // and 8 share strip. Kinds 11, 12, 13 and 18 all reach MoreContent.section.
        switch (i) {
            case 0:
                StaticContent.section(flags, sh);
                break;
            case 1:
                StaticContent.block(flags, sh);
                break;
            case 2:
                StaticContent.panel(flags, sh);
                break;
            case 3:
                StaticContent.tile(flags, sh);
                break;
            case 4:
                StaticContent.tile(flags, sh);
                break;
            case 5:
                StaticContent.part(flags, sh);
                break;
            case 6:
                StaticContent.strip(flags, sh);
                break;
            case 7:
                StaticContent.part(flags, sh);
                break;
            case 8:
                StaticContent.strip(flags, sh);
                break;
            case 9:
                StaticContent.section(flags, sh);
                break;
            case 10:
                SingleContent.section(flags, sh);
                break;
            case 11:
                MoreContent.section(flags, sh);
                break;
            case 12:
                MoreContent.section(flags, sh);
                break;
            case 13:
                MoreContent.section(flags, sh);
                break;
            case 14:
                MoreContent.block(flags, sh);
                break;
            case 15:
                MoreContent.block(flags, sh);
                break;
            case 16:
                MoreContent.panel(flags, sh);
                break;
            case 17:
                MoreContent.tile(flags, sh);
                break;
            case 18:
                MoreContent.section(flags, sh);
                break;
            case 19:
                MoreContent.strip(flags, sh);
                break;
            // Kind 20 and any value outside 0 to 19 land here.
            default:
                MoreContent.strip(flags, sh);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
