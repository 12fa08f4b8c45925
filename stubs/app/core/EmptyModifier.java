// Stand-in for Compose UI's empty Modifier companion: no elements.
package app.core;

import java.util.function.Consumer;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public void forEach(Consumer<UiModifier> action) {
    }
}
