// Stand-in for Compose UI's Modifier.composed: adds a factory element that ModifierSupport.materialize
// runs during composition.
package app.core;

public final class ComposedModifiers {
    public static final class Element extends UiModifier {
        public final TriFunction factory;

        Element(TriFunction factory) {
            this.factory = factory;
        }
    }

    private ComposedModifiers() {
    }

    public static UiModifier composed(UiModifier modifier, TriFunction factory) {
        return modifier.then(new Element(factory));
    }
}
