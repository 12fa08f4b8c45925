// Stand-in for Compose foundation's MutableInteractionSource: records the interactions (presses,
// drags) that a component emits, for the indications that react to them.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class Interactions {
    public final List<Object> emitted = new ArrayList<>();

    public void emit(Object interaction) {
        emitted.add(interaction);
    }
}
