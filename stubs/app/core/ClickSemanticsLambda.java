// Stand-in for Compose foundation's composed factory of Modifier.clickable(enabled, label, role,
// onClick): it reads LocalIndication, remembers one Interactions across passes, and makes the
// clickable with both (a ClickableElement when the indication is a factory).
package app.core;

import androidx.compose.foundation.BackgroundClickModifiers;
import androidx.compose.foundation.Indications;

public final class ClickSemanticsLambda extends LambdaBase implements TriFunction {
    public final boolean enabled;
    public final String label;
    public final SemanticRole role;
    public final Action onClick;

    public ClickSemanticsLambda(boolean enabled, String label, SemanticRole role, Action onClick) {
        super(3);
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startGroup(-756081143);
        VisualIndication indication = (VisualIndication) composer.current(Indications.a);
        Object source = composer.remembered();
        if (source == ComposerSlots.EMPTY) {
            source = new Interactions();
            composer.remember(source);
        }
        UiModifier clickable = BackgroundClickModifiers.c(EmptyModifier.INSTANCE, (Interactions) source, indication, enabled, label, role, onClick);
        composer.endGroup();
        return clickable;
    }
}
