// Stand-in for Compose UI's SemanticsPropertyKey: a named semantics property; a delegated property
// setter stores its value in the receiver.
package app.core;

public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    /** The delegated property's setter. */
    public void a(SemanticsConfiguration receiver, String value) {
        receiver.set(this, value);
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
