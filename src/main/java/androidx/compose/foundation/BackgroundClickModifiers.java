/*
 * Builds modifier chains for backgrounds and click handling by appending elements with then. The
 * click path in c chooses among three shapes depending on what kind of indication it gets. It
 * delegates indication drawing to Indications.a, and uses ClickableLambda when no Interactions
 * source is supplied. The methods d and e are thin entry points: d feeds c with a role chosen by a
 * bit mask, and e wraps a ClickSemanticsLambda in a composed modifier.
 */
package androidx.compose.foundation;

import app.core.Action;
import app.core.ComposedModifiers;
import app.core.EmptyModifier;
import app.core.IndicationFactory;
import app.core.Interactions;
import app.core.ClickSemanticsLambda;
import app.core.OutlineShape;
import app.core.PaintBrush;
import app.core.RectShape;
import app.core.SemanticRole;
import app.core.ShapeDefaults;
import app.core.UiModifier;
import app.core.VisualIndication;

public abstract class BackgroundClickModifiers {
    /**
     * Brush form: colour is passed as 0 and the shape is always the rectangle default; the final
     * argument 1 marks it apart from the colour form below, which passes 2.
     */
    public static UiModifier a(UiModifier modifier, PaintBrush brush) {
        RectShape shape = ShapeDefaults.rectangle;
        return modifier.then(new BackgroundElement(0L, brush, 1.0f, shape, 1));
    }

    public static final UiModifier b(UiModifier modifier, long j, OutlineShape shape) {
        return modifier.then(new BackgroundElement(j, null, 1.0f, shape, 2));
    }

    public static final UiModifier c(UiModifier modifier, Interactions interactions, VisualIndication indication, boolean z, String str, SemanticRole role, Action onClick) {
        UiModifier clickableElement;
        // An IndicationFactory goes straight into ClickableElement. Any other non-null indication
        // is drawn separately by Indications.a, which needs an Interactions source to react to presses.
        if (indication instanceof IndicationFactory) {
            clickableElement = new ClickableElement(interactions, (IndicationFactory) indication, z, str, role, onClick);
        } else if (indication == null) {
            clickableElement = new ClickableElement(interactions, null, z, str, role, onClick);
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (interactions != null) {
                clickableElement = Indications.a(empty, interactions, indication).then(new ClickableElement(interactions, null, z, str, role, onClick));
            } else {
                // With no source supplied, ClickableLambda creates and remembers one during
                // composition, so the indication and the click share the same source.
                clickableElement = ComposedModifiers.composed(empty, new ClickableLambda(indication, z, str, role, onClick));
            }
        }
        return modifier.then(clickableElement);
    }

    public static UiModifier d(UiModifier modifier, Interactions interactions, VisualIndication indication, boolean z, SemanticRole role, Action onClick, int i) {
        // Bit 16 of i replaces role with null. The label is always null on this path.
        return c(modifier, interactions, indication, z, null, (i & 16) != 0 ? null : role, onClick);
    }

    public static UiModifier e(UiModifier modifier, boolean z, String str, Action onClick, int i) {
        // Bit 1 of i forces enabled to true and bit 2 forces the label to null, whatever z and str
        // hold.
        boolean z2 = (i & 1) != 0;
        boolean z3 = (i & 2) != 0;
        return ComposedModifiers.composed(modifier, new ClickSemanticsLambda(z2 ? true : z, z3 ? null : str, null, onClick));
    }
}
