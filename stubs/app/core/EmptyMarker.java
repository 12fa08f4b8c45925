// Stand-in for the Compose runtime's empty-slot marker type.
package app.core;

public final class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
