/*
 * Fixed sets of the payment section: all holds the methods whose money goes to an account (transfer,
 * QRIS, and the non-cash rest of "campur"); SaveAction asks these for the destination account.
 */
package app.core;

import java.util.Set;

public final class PresetSets {
    public static final Set all = Set.of("transfer", "qris", "campur");

    private PresetSets() {
    }
}
