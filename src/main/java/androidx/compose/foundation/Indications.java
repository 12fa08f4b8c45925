/*
 * Applies a visual indication to a modifier, tied to an Interactions source. A null indication
 * returns the modifier unchanged.
 */
package androidx.compose.foundation;

import app.core.ComposedLambda;
import app.core.ComposedModifiers;
import app.core.DefaultLambdas;
import app.core.IndicationFactory;
import app.core.Interactions;
import app.core.StaticLocal;
import app.core.UiModifier;
import app.core.VisualIndication;

public abstract class Indications {
    public static final StaticLocal a = new StaticLocal(DefaultLambdas.defaultIndication);

    public static final UiModifier a(UiModifier modifier, Interactions interactions, VisualIndication indication) {
        if (indication == null) {
            return modifier;
        }
        // A factory becomes a plain IndicationModifierElement. Any other indication goes through a
        // composed lambda, which is evaluated during composition for each use.
        return indication instanceof IndicationFactory ? modifier.then(new IndicationModifierElement(interactions, (IndicationFactory) indication)) : ComposedModifiers.composed(modifier, new ComposedLambda(indication, 2, interactions));
    }
}
