/*
 * Robolectric tests of the modifier builders. Each test builds on Modifiers.base and flattens the
 * result through parts(). Composed parts can be materialized through a UiComposer whose slots map
 * is shared across a test's materializations. The tests then check the element fields, and
 * applying an element to a real View checks the background and click behaviour.
 */
package androidx.compose.foundation;

import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import app.core.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModifiersTest {
    /**
     * A real View that supplies the context and receives applyTo.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());
    /**
     * Shared by every UiComposer this instance makes, so remembered values survive from one parts
     * call to the next within a test; the check that interactions are the same across a second
     * materialization relies on this.
     */
    private final Map<String, Object> slots = new HashMap<>();
    private final UiModifier base = Modifiers.base;
    private final Interactions source = new Interactions();
    /**
     * Both lambdas return null, but their types differ (VisualIndication and IndicationFactory),
     * and that difference picks the branches checked in the clickables test.
     */
    private final VisualIndication plain = c -> null;
    private final IndicationFactory factory = c -> null;
    private int clicks;
    /**
     * Each run of click adds one to clicks, which is checked after performClick.
     */
    private final Action click = () -> clicks++;

    /**
     * Materializing first replaces each composed part with the parts its factory makes.
     */
    private List<Object> parts(UiModifier modifier, boolean composed) {
        if (composed) {
            modifier = ModifierSupport.materialize(new UiComposer(view.getContext(), slots, new LinearLayout(view.getContext())), modifier);
        }
        List<Object> parts = new ArrayList<>();
        modifier.forEach(parts::add);
        return parts;
    }

    /**
     * Asserts that there is exactly one part, and unwraps a composed Element to its factory so the
     * uncomposed lambda can be checked.
     */
    private Object only(UiModifier modifier, boolean composed) {
        List<Object> parts = parts(modifier, composed);
        assertEquals(1, parts.size());
        Object part = parts.get(0);
        return part instanceof ComposedModifiers.Element ? ((ComposedModifiers.Element) part).factory : part;
    }

    @Test
    public void backgroundsPaintTheView() {
        PaintBrush brush = new PaintBrush(0xFF000000L, 0xFFFFFFFFL);
        BackgroundElement painted = (BackgroundElement) only(BackgroundClickModifiers.a(base, brush), false);
        assertSame(brush, painted.brush);
        assertSame(ShapeDefaults.rectangle, painted.shape);
        BackgroundElement coloured = (BackgroundElement) only(BackgroundClickModifiers.b(base, 0xFF00FF00L, () -> 8f), false);
        assertEquals("1 2", painted.inspector + " " + coloured.inspector);
        // Applying the element sets a GradientDrawable background whose colour and corner radius,
        // 8f converted by ModifierSupport.px, are checked below.
        coloured.applyTo(view);
        GradientDrawable background = (GradientDrawable) view.getBackground();
        assertEquals(0xFF00FF00, background.getColor().getDefaultColor());
        assertEquals(ModifierSupport.px(view, 8f), background.getCornerRadius(), 0f);
    }

    @Test
    public void clickablesFocusAndIndications() {
        // An IndicationFactory stays on the element, while no source and no indication leave it
        // null.
        assertSame(factory, ((ClickableElement) only(BackgroundClickModifiers.c(base, source, factory, true, null, null, click), false)).indication);
        assertNull(((ClickableElement) only(BackgroundClickModifiers.c(base, null, null, true, null, null, click), false)).indication);
        // With a source and a VisualIndication, composing gives two parts: the indication element
        // and then the clickable, both holding that source.
        List<Object> sourced = parts(BackgroundClickModifiers.c(base, source, plain, true, null, null, click), true);
        assertSame(source, ((IndicationModifierElement) sourced.get(0)).interactions);
        assertSame(source, ((ClickableElement) sourced.get(1)).interactions);
        // Without a source, composing creates the interactions, which both parts share and which
        // stay the same on a second materialization.
        UiModifier unsourced = BackgroundClickModifiers.c(base, null, plain, false, null, null, click);
        assertTrue(only(unsourced, false) instanceof ClickableLambda);
        List<Object> first = parts(unsourced, true);
        ClickableElement made = (ClickableElement) first.get(1);
        assertSame(made.interactions, ((IndicationModifierElement) first.get(0)).interactions);
        assertSame(made.interactions, ((ClickableElement) parts(unsourced, true).get(1)).interactions);
        // Passing 16 as the last argument drops the Tab role, while 0 keeps it.
        assertNull(((ClickableElement) only(BackgroundClickModifiers.d(base, source, null, true, SemanticRole.Tab, click, 16), false)).role);
        ClickableElement roled = (ClickableElement) only(BackgroundClickModifiers.d(base, source, null, true, SemanticRole.Tab, click, 0), false);
        assertSame(SemanticRole.Tab, roled.role);
        roled.applyTo(view);
        assertTrue(view.performClick());
        assertEquals(1, clicks);
        // With 3, the element holds enabled true and no label; with 0, the composed element keeps
        // false and "Ubah".
        ClickSemanticsLambda forced = (ClickSemanticsLambda) only(BackgroundClickModifiers.e(base, false, "Ubah", click, 3), false);
        assertEquals("true null", forced.enabled + " " + forced.label);
        ClickableElement kept = (ClickableElement) only(BackgroundClickModifiers.e(base, false, "Ubah", click, 0), true);
        assertEquals("false Ubah", kept.enabled + " " + kept.label);
        // Focusables.a wraps only when enabled; otherwise it returns base unchanged.
        assertSame(source, ((FocusableElement) only(Focusables.a(base, true, source), false)).interactions);
        assertSame(base, Focusables.a(base, false, source));
        // A null indication returns base, and a VisualIndication gives a ComposedLambda of kind 2.
        assertSame(base, Indications.a(base, source, null));
        assertSame(factory, ((IndicationModifierElement) only(Indications.a(base, source, factory), false)).indication);
        assertEquals(2, ((ComposedLambda) only(Indications.a(base, source, plain), false)).kind);
    }

    @Test
    public void scrollStacksThreeLayers() {
        // A single position is used for both orientations; each produces three layers: semantics,
        // gesture and a reversed layout.
        ScrollPosition position = new ScrollPosition(0);
        for (ScrollOrientation orientation : ScrollOrientation.values()) {
            List<Object> layers = parts(ComposedModifiers.composed(base, new ScrollLambda(position, true, null, true, orientation == ScrollOrientation.Vertical)), true);
            assertSame(position, ((ScrollSemanticsElement) layers.get(0)).position);
            assertSame(orientation, ((Scrollables.GestureElement) layers.get(1)).orientation);
            assertTrue(((ScrollingLayoutElement) layers.get(2)).reversed);
        }
    }
}
