// Stand-in for Compose UI's SemanticsPropertyReceiver (SemanticsConfiguration): the semantics
// properties set on a node, by key.
package app.core;

import java.util.LinkedHashMap;

public final class SemanticsConfiguration {
    public final LinkedHashMap values = new LinkedHashMap<>();

    /** Sets the value of a semantics property. */
    public void set(SemanticsPropertyKey key, Object value) {
        values.put(key, value);
    }
}
