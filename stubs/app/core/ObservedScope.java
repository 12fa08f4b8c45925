// Stand-in for Compose UI's ScrollObservationScope: a scope of scroll observation; it is valid while
// it is in activeScopes, the list of every current scope.
package app.core;

import java.util.List;

public final class ObservedScope {
    public final List activeScopes;

    public ObservedScope(List activeScopes) {
        this.activeScopes = activeScopes;
    }
}
