// Stand-in for Compose UI's SemanticsProperties: the keys of the semantics properties the app sets.
package app.core;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey a = new SemanticsPropertyKey("ContentDescription");
    public static final SemanticsPropertyKey d = new SemanticsPropertyKey("StateDescription");
    public static final SemanticsPropertyKey D = new SemanticsPropertyKey("TestTag");
    public static final SemanticsPropertyKey role = new SemanticsPropertyKey("Role");

    private SemanticsProperties() {
    }
}
