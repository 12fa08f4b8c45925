// Stand-in for Compose UI's Modifier: an element, or a chain built by then. The renderer applies
// each element to a View where the View has the matching property.
package app.core;

import android.view.View;

import java.util.function.Consumer;

public abstract class UiModifier {
    private static final class Chain extends UiModifier {
        final UiModifier first;
        final UiModifier second;

        Chain(UiModifier first, UiModifier second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void forEach(Consumer<UiModifier> action) {
            first.forEach(action);
            second.forEach(action);
        }
    }

    public UiModifier then(UiModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new Chain(this, other);
    }

    /** Visits the elements of this modifier in order. */
    public void forEach(Consumer<UiModifier> action) {
        action.accept(this);
    }

    /** Applies every element to the view; an element without a matching View property adds nothing. */
    public final void applyTo(View view) {
        forEach(element -> element.applyElement(view));
    }

    protected void applyElement(View view) {
    }
}
