/*
 * Composed-modifier lambda used by BackgroundClickModifiers.c when an ordinary indication arrives
 * without an Interactions source. Each invocation remembers a single Interactions across
 * recompositions and draws the indication with Indications.a against it. It then chains a
 * ClickableElement bound to that same source, so the presses it records are the ones the indication
 * reacts to.
 */
package androidx.compose.foundation;

import app.core.Action;
import app.core.UiComposer;
import app.core.ComposerSlots;
import app.core.EmptyModifier;
import app.core.Interactions;
import app.core.LambdaBase;
import app.core.SemanticRole;
import app.core.TriFunction;
import app.core.UiModifier;
import app.core.VisualIndication;

public final class ClickableLambda extends LambdaBase implements TriFunction {
    public final VisualIndication K;
    public final boolean L;
    public final String M;
    public final SemanticRole N;
    public final Action O;

    public ClickableLambda(VisualIndication indication, boolean enabled, String label, SemanticRole role, Action onClick) {
        super(3);
        this.K = indication;
        this.L = enabled;
        this.M = label;
        this.N = role;
        this.O = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        UiModifier ed = (UiModifier) modifierArg;
        UiComposer composer = (UiComposer) composerArg;
        ((Number) changedArg).intValue();
        // startGroup and endGroup must stay paired around the remembered slot. Moving either one
        // would shift which slot remembered reads.
        composer.startGroup(-1525724089);
        Object value = composer.remembered();
        // EMPTY means this slot has never been filled. The source is created once and stored, and
        // later compositions get back the same instance instead of a fresh one.
        if (value == ComposerSlots.EMPTY) {
            value = new Interactions();
            composer.remember(value);
        }
        Interactions source = (Interactions) value;
        UiModifier ed1 = Indications.a(EmptyModifier.INSTANCE, source, K);
        boolean isEnabled = L;
        Action onClickAction = O;
        String labelText = M;
        SemanticRole roleValue = N;
        UiModifier ed2 = ed1.then(new ClickableElement(source, null, isEnabled, labelText, roleValue, onClickAction));
        composer.endGroup();
        return ed2;
    }
}
