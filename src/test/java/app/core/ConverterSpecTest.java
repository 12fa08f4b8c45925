/*
 * Tests of ConverterSpec's kinds. Each even kind from 0 to 16 converts a value and the next kind
 * converts it back; kinds 7, 9 and 11 round, clamp or truncate. Kinds 18 to 24 look up parents and
 * view-tree owner tags, and a ConverterSpec built from a TraversalOwner acts as a traversal
 * visitor.
 */
package app.core;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConverterSpecTest {
    private static Object run(int kind, Object value) {
        return new ConverterSpec(1, kind).invoke(value);
    }

    /**
     * Applies the kind and then kind + 1, so a round trip must give back the starting value.
     */
    private static Object trip(int kind, Object value) {
        return run(kind + 1, run(kind, value));
    }

    @Test
    public void convertersRoundTrip() {
        long xy = Points.pack(1.5f, -1f);
        assertEquals(xy, ((PackedOffset) trip(0, new PackedOffset(xy))).packed);
        assertEquals(2.5f, ((DpValue) trip(2, new DpValue(2.5f))).value, 0f);
        assertEquals(-0.75f, (Float) trip(4, -0.75f), 0f);
        long ints = IntOffsets.pack(-3, 5);
        assertEquals(ints, ((IntOffsetValue) trip(6, new IntOffsetValue(ints))).packed);
        // 2.5 becomes 3 and -2.5 becomes -2, which is rounding half up.
        assertEquals(IntOffsets.pack(3, -2), ((IntOffsetValue) run(7, new Vec2(2.5f, -2.5f))).packed);
        assertEquals(IntSizes.pack(7, 9), ((IntSizeValue) trip(8, new IntSizeValue(IntSizes.pack(7, 9)))).packed);
        // Negative components are clamped, giving a packed size of 0.
        assertEquals(0L, ((IntSizeValue) run(9, new Vec2(-0.4f, -1.2f))).packed);
        assertEquals(-4, trip(10, -4));
        // The value is truncated toward zero: 2.9 gives 2 and -2.9 gives -2.
        assertEquals("2 -2", run(11, new Vec1(2.9f)) + " " + run(11, new Vec1(-2.9f)));
        assertEquals(xy, ((PackedSize) trip(12, new PackedSize(xy))).packed);
        Bounds rect = (Bounds) trip(14, new Bounds(1f, 2f, 3f, 4f));
        assertEquals("1.0 2.0 3.0 4.0", rect.left + " " + rect.top + " " + rect.right + " " + rect.bottom);
        assertEquals(xy, ((PackedPoint) trip(16, new PackedPoint(xy))).packed);
    }

    @Test
    public void viewTreeOwnersAreFoundUpTheParents() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(root.getContext());
        root.addView(child);
        // The even kinds 18 to 24 return a view's parent, and null for the root.
        for (int kind = 18; kind <= 24; kind += 2) {
            assertSame(root, run(kind, child));
            assertNull(run(kind, root));
        }
        BaseActivity owner = new BaseActivity();
        LifecycleTree.set(root, owner);
        root.setTag(R.id.view_tree_saved_state_registry_owner, owner);
        root.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner);
        // A tag that is not an owner is found but not accepted, so ViewModelStoreTree.get gives
        // null.
        root.setTag(R.id.view_tree_view_model_store_owner, "not an owner");
        assertSame(owner, run(21, root));
        assertNull(run(19, child));
        // The get helpers walk up the parents, so the child finds the owners stored on the root.
        assertSame(owner, LifecycleTree.get(child));
        assertSame(owner, SavedStateTree.get(child));
        assertNull(ViewModelStoreTree.get(child));
    }

    @Test
    public void traversalVisitorAndDefaultFactory() {
        // An unattached node with pending work is skipped; once it is attached, traversal
        // continues and its pending value is cleared.
        ConverterSpec visitor = new ConverterSpec(new TraversalOwner() { });
        TrackedNode node = new TrackedNode();
        node.pending = "wait";
        assertSame(TraverseAction.SkipSubtreeAndContinueTraversal, visitor.invoke(node));
        node.isAttached = true;
        assertSame(TraverseAction.ContinueTraversal, visitor.invoke(node));
        assertNull(node.pending);
        // Kinds 27 and 30 give different objects for the same node, and 27 and 25 throw on null.
        assertNotSame(run(27, node), run(30, node));
        assertThrows(NullPointerException.class, () -> run(27, null));
        assertThrows(NullPointerException.class, () -> run(25, null));
    }
}
