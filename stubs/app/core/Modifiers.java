// Stand-in for Compose UI's Modifier companion as the start of a chain.
package app.core;

public final class Modifiers {
    public static final UiModifier base = EmptyModifier.INSTANCE;

    private Modifiers() {
    }
}
