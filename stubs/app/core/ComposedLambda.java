// Stand-in for Compose foundation's composed lambdas; kind 2 is Modifier.indication for an
// indication that is not a factory: it remembers the indication's element while the indication
// and its Interactions stay the same.
package app.core;

import androidx.compose.foundation.IndicationModifierElement;

public final class ComposedLambda extends LambdaBase implements TriFunction {
    public final VisualIndication indication;
    public final int kind;
    public final Interactions interactions;

    public ComposedLambda(VisualIndication indication, int kind, Interactions interactions) {
        super(3);
        this.indication = indication;
        this.kind = kind;
        this.interactions = interactions;
    }

    @Override
    public Object invoke(Object modifier, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startGroup(-353972293);
        boolean renewed = composer.changedInstance(indication) | composer.changedInstance(interactions);
        Object element = composer.remembered();
        if (renewed || element == ComposerSlots.EMPTY) {
            element = new IndicationModifierElement(interactions, indication);
            composer.remember(element);
        }
        composer.endGroup();
        return element;
    }
}
