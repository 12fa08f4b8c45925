// Stand-in for Compose UI's SemanticsProperties: the keys of the semantics properties the app sets.
package app.core;

public final class dT {
    public static final gT a = new gT("ContentDescription");
    public static final gT d = new gT("StateDescription");
    public static final gT D = new gT("TestTag");
    public static final gT role = new gT("Role");

    private dT() {
    }
}
