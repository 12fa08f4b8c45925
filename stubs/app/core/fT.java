// Stand-in for Compose UI's SemanticsPropertiesKt: the receiver's delegated properties, and the role
// setter (Role values: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown).
package app.core;

public final class fT {
    public static final Nw[] a = {new Nw(), new Nw(), new Nw()};

    private fT() {
    }

    /** Sets the node's role. */
    public static void d(SemanticsConfiguration receiver, int role) {
        receiver.set(SemanticsProperties.Role, Integer.valueOf(role));
    }
}
