// Stand-in for Compose UI's SemanticsPropertyKey: a named semantics property; a delegated property
// setter stores its value in the receiver.
package app.core;

public final class gT {
    public final String name;

    public gT(String name) {
        this.name = name;
    }

    /** The delegated property's setter. */
    public void a(US receiver, String value) {
        receiver.f(this, value);
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
