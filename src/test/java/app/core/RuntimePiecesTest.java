/*
 * Robolectric tests for small runtime helpers under the UI: a lambda cache keyed by item, a frame
 * callback that resumes a continuation, thread-local providers, view effects and owner callbacks,
 * semantics value appliers, state toggles, a retrying lazy, a closeable holder, comparators and
 * filters, throwing sinks and a layout that draws no children. Most helpers pick their behaviour
 * from an int kind or mode passed to the constructor, and the tests pin down what each number
 * does.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RuntimePiecesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void lambdaCacheReusesRebuildsAndRestores() {
        List<Object> ran = new ArrayList<>();
        // Keys a and b have content types row and head; the body records the index it is invoked
        // with.
        ItemsSource items = new ItemsSource(Arrays.asList("a", "b"), Arrays.asList("row", "head"), (i, c) -> ran.add(i));
        ComposableLambdaCache cache = new ComposableLambdaCache(null, () -> items);
        Func2 first = cache.rememberLambda("a", 0, "row");
        // The same key, index and type give back the cached lambda; a new index or a new type
        // builds another.
        assertSame(first, cache.rememberLambda("a", 0, "row"));
        Func2 moved = cache.rememberLambda("a", 1, "row");
        assertNotSame(first, moved);
        Func2 retyped = cache.rememberLambda("a", 1, "head");
        assertNotSame(moved, retyped);
        // The rebuilt lambda runs the body for index 1, its latest index.
        retyped.invoke(null, 0);
        assertEquals(Arrays.asList(1), ran);
        assertEquals("head", cache.restore("a"));
        assertEquals("head", cache.restore("b"));
        // Unknown and null keys restore to null.
        assertNull(cache.restore("z"));
        assertNull(cache.restore(null));
    }

    @Test
    public void frameResumesContinuation() {
        List<Object> results = new ArrayList<>();
        // The continuation receives the frame time passed through the identity mapping.
        FrameContinuation frame = new FrameContinuation(results::add, new FrameSource(Choreographer.getInstance()), t -> t);
        Choreographer.getInstance().postFrameCallback(frame);
        // Idling 50 ms lets the choreographer fire a frame, which delivers a Long frame time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof Long);
        // When the mapping throws, doFrame hands a Results.Failure wrapping that exception to the
        // continuation instead of throwing.
        new FrameContinuation(results::add, t -> {
            throw new IllegalStateException("gagal");
        }).doFrame(7L);
        assertEquals("gagal", ((Results.Failure) results.get(1)).exception.getMessage());
    }

    @Test
    public void threadLocalKinds() throws Exception {
        // Kind 0 on the main thread gives a combined context of the UI dispatcher and its frame
        // clock, the dispatcher's handler being on the main looper.
        CombinedContext context = (CombinedContext) new ThreadLocalProvider(0).get();
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) context.left;
        assertSame(Looper.getMainLooper(), dispatcher.handler.getLooper());
        assertSame(dispatcher.frameClock, context.element);
        // Kind 1 gives a Random, kind 2 a handler context on the current looper and kind 3 the
        // long 0.
        assertTrue(new ThreadLocalProvider(1).get() instanceof Random);
        assertSame(Looper.getMainLooper(), ((HandlerContext) new ThreadLocalProvider(2).get()).handler.getLooper());
        assertEquals(0L, new ThreadLocalProvider(3).get());
        Object[] off = new Object[4];
        // On a thread without a looper kind 2 gives null and kind 0 throws; after Looper.prepare
        // kind 2 binds to that thread's new looper.
        Thread plain = new Thread(() -> {
            off[0] = new ThreadLocalProvider(2).get();
            try {
                new ThreadLocalProvider(0).get();
            } catch (IllegalStateException e) {
                off[1] = e;
            }
            Looper.prepare();
            off[2] = new ThreadLocalProvider(2).get();
            off[3] = Looper.myLooper();
        });
        plain.start();
        plain.join();
        assertNull(off[0]);
        assertNotNull(off[1]);
        assertSame(off[3], ((HandlerContext) off[2]).handler.getLooper());
    }

    @Test
    public void viewEffectAndOwnerCallbackKinds() {
        AnimatedValue animated = new AnimatedValue(0f);
        // Kind 1 writes the double 0.5 into the animated state as a float and returns Unit.
        assertSame(UnitValue.INSTANCE, new ViewEffect(1, animated).apply(0.5d, null));
        assertEquals(0.5f, animated.state.getValue());
        List<AccessibilityEvent> sent = new ArrayList<>();
        // The parent keeps every event its child asks to send, so the list shows what was
        // dispatched.
        FrameLayout parent = new FrameLayout(ctx) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                return sent.add(event);
            }
        };
        AccessibilityBridge.HostView host = new AccessibilityBridge.HostView(ctx);
        parent.addView(host);
        assertSame(UnitValue.INSTANCE, new ViewEffect(0, new InputSession(host)).apply(UnitValue.INSTANCE, null));
        AccessibilityBridge bridge = new AccessibilityBridge(host);
        AccessibilityEvent click = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED);
        // Kind 0 sends the event up through the host's parent and answers true.
        assertEquals(Boolean.TRUE, new OwnerCallbacks(bridge, 0).invoke(click));
        List<Object> scopes = new ArrayList<>();
        ObservedScope valid = new ObservedScope(scopes);
        scopes.add(valid);
        OwnerCallbacks observe = new OwnerCallbacks(bridge, 1);
        assertSame(UnitValue.INSTANCE, observe.invoke(valid));
        observe.invoke(new ObservedScope(scopes));
        // The two observe calls together add one scroll event after the click, and only the scope
        // that is in the list ends up observed.
        assertEquals(2, sent.size());
        assertSame(click, sent.get(0));
        assertEquals(AccessibilityEvent.TYPE_VIEW_SCROLLED, sent.get(1).getEventType());
        assertEquals(Collections.singleton(valid), host.getSnapshotObserver().observed.keySet());
    }

    @Test
    public void valueApplierKinds() {
        SemanticsConfiguration image = new SemanticsConfiguration();
        // Kind 1 sets the content description as a one-item list and the role 5.
        assertSame(UnitValue.INSTANCE, new ValueApplier(1, "logo").invoke(image));
        assertEquals(Arrays.asList("logo"), image.values.get(SemanticsProperties.ContentDescription));
        assertEquals(5, image.values.get(SemanticsProperties.Role));
        SemanticsConfiguration plain = new SemanticsConfiguration();
        new ValueApplier(3, "ikon").invoke(plain);
        new ValueApplier(0, "aktif").invoke(plain);
        new ValueApplier(6, "tag").invoke(plain);
        // Kinds 3, 0 and 6 set content description, state description and test tag, and leave Role
        // unset.
        assertEquals(Arrays.asList("ikon"), plain.values.get(SemanticsProperties.ContentDescription));
        assertEquals("aktif", plain.values.get(SemanticsProperties.StateDescription));
        assertEquals("tag", plain.values.get(SemanticsProperties.TestTag));
        assertFalse(plain.values.containsKey(SemanticsProperties.Role));
        // Kind 4 compares its value with the annotated string: true for "tunai", false for "qris".
        assertEquals(Boolean.TRUE, new ValueApplier(4, "bayar tunai").invoke(new AnnotatedString("tunai")));
        assertEquals(Boolean.FALSE, new ValueApplier(4, "bayar tunai").invoke(new AnnotatedString("qris")));
    }

    /**
     * Runs one StateToggleAction of the given mode over two fresh holders and returns them for
     * checking.
     */
    private static StateHolder[] toggle(int mode, Object primary, Object state) {
        StateHolder[] s = {new StateHolder(primary), new StateHolder(state)};
        assertSame(UnitValue.INSTANCE, new StateToggleAction(s[0], s[1], mode).call());
        return s;
    }

    private static void check(StateHolder[] s, Object primary, Object state) {
        assertEquals(primary, s[0].getValue());
        assertEquals(state, s[1].getValue());
    }

    @Test
    public void stateToggleModes() {
        // Modes 0 and 1 clear both holders to empty strings.
        check(toggle(0, "a", "b"), "", "");
        check(toggle(1, "a", "b"), "", "");
        for (int mode : new int[]{2, 7}) {
            // Modes 2 and 7 keep the flag, and a false flag clears the second value to null.
            check(toggle(mode, false, "x"), false, null);
            check(toggle(mode, true, "x"), true, "x");
        }
        // Mode 3 sets the flag and clears the text; modes 5 and 6 write fixed words into the first
        // holder and clear the second.
        check(toggle(3, false, "x"), true, "");
        check(toggle(5, "", "9"), "tambah", "");
        check(toggle(6, "", "9"), "kurang", "");
        Camera camera = new Camera();
        // Mode 4 flips the flag and mirrors it onto the camera's torch; a second call turns both
        // off, and with a null camera the flag still flips.
        StateHolder[] torch = toggle(4, false, camera);
        assertTrue(camera.getCameraControl().torchOn);
        new StateToggleAction(torch[0], torch[1], 4).call();
        check(torch, false, camera);
        assertFalse(camera.getCameraControl().torchOn);
        check(toggle(4, true, null), false, null);
        Job job = new Job();
        // Mode 8 cancels the held job and sets the second holder to false; with a null job the
        // second holder still becomes false.
        check(toggle(8, job, true), job, false);
        assertTrue(job.cancelled);
        check(toggle(8, null, true), null, false);
    }

    @Test
    public void safeLazyRetriesThenKeeps() {
        int[] calls = {0};
        class Init extends LambdaBase implements Func0 {
            Init() {
                super(0);
            }

            @Override
            public Object call() {
                if (calls[0]++ == 0) {
                    throw new IllegalStateException("first");
                }
                return "v" + calls[0];
            }
        }
        SafeLazy lazy = new SafeLazy(new Init());
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        // The first call throws and leaves the lazy unset, so the next getValue retries; after
        // success the value is kept, the initializer is dropped and calls stays at 2.
        assertThrows(IllegalStateException.class, lazy::getValue);
        assertEquals("v2", lazy.getValue());
        assertEquals("v2", lazy.getValue());
        assertEquals("v2", lazy.toString());
        assertEquals(2, calls[0]);
        assertNull(lazy.initializer);
    }

    @Test
    public void closeableHolderClearsOnce() {
        List<String> closed = new ArrayList<>();
        CloseableHolder holder = new CloseableHolder() {
        };
        holder.closeables.unkeyed.add((AutoCloseable) () -> closed.add("plain"));
        holder.closeables.byKey.put("k", (AutoCloseable) () -> {
            closed.add("keyed");
            throw new java.io.IOException("rusak");
        });
        // Keyed closeables close before plain ones, a throwing close does not stop the rest or
        // escape clear, and the second clear closes nothing again.
        holder.clear();
        holder.clear();
        assertEquals(Arrays.asList("keyed", "plain"), closed);
        assertTrue(holder.closeables.unkeyed.isEmpty());
    }

    @Test
    public void comparatorsAndFilters() {
        // Sort key is the string length, with null for a null string.
        Fz byLength = new Fz(v -> v == null ? null : ((String) v).length());
        List<cA> items = new ArrayList<>(Arrays.asList(new cA("ccc"), new cA(null), new cA("a")));
        // Mode 0 sorts ascending with the null key first; mode 1 reverses it, putting null last.
        items.sort(new SortComparator(byLength, 0));
        assertEquals(Arrays.asList(null, "a", "ccc"), Arrays.asList(items.get(0).h, items.get(1).h, items.get(2).h));
        items.sort(new SortComparator(byLength, 1));
        assertEquals(Arrays.asList("ccc", "a", null), Arrays.asList(items.get(0).h, items.get(1).h, items.get(2).h));
        Set<String> set = new HashSet<>(Arrays.asList("a", "b"));
        // Kind 0 answers true for a member and kind 1 false for a non-member; kind 2 keeps only
        // set members in the list and answers true as it changed.
        assertEquals(true, new CollectionFilter(0, set).invoke("a"));
        assertEquals(false, new CollectionFilter(1, set).invoke("z"));
        List<String> list = new ArrayList<>(Arrays.asList("a", "z"));
        assertEquals(true, new CollectionFilter(2, set).invoke(list));
        assertEquals(Arrays.asList("a"), list);
        // Kinds 0 and 1 return the value passed to each object's constructor; kind 2 turns the
        // byte 10 into an empty string.
        assertEquals("x", new FieldExtractor(0).invoke(new rW("x")));
        assertEquals(7, new FieldExtractor(1).invoke(new aO(7)));
        assertEquals("", new FieldExtractor(2).invoke((byte) 10));
    }

    @Test
    public void throwingSinksThrowTheChainFailure() {
        RuntimeException boom = new RuntimeException("boom");
        // ThrowingHandler rethrows the same exception, and ThrowingStub raises
        // IllegalStateException carrying the given message.
        assertSame(boom, assertThrows(RuntimeException.class, () -> ThrowingHandler.INSTANCE.fail(boom, null)));
        assertEquals("bad", assertThrows(IllegalStateException.class, () -> ThrowingStub.INSTANCE.fail("bad", "x")).getMessage());
        Set<Integer> levels = new HashSet<>();
        for (Object chain : Chain.installed) {
            // The installed chains must wrap inner chains of exactly levels 2 and 4.
            levels.add(((Chain) ((Chain) chain).inner).level);
        }
        assertEquals(new HashSet<>(Arrays.asList(2, 4)), levels);
    }

    @Test
    public void noDrawLayoutDrawsNoChild() {
        boolean[] drawn = {false};
        View child = new View(ctx) {
            @Override
            public void draw(Canvas canvas) {
                drawn[0] = true;
            }
        };
        NoDrawLayout layout = new NoDrawLayout(ctx);
        layout.addView(child);
        layout.layout(0, 0, 10, 10);
        // Both get a 10 by 10 size, so the missing draw call does not come from empty bounds.
        child.layout(0, 0, 10, 10);
        layout.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertFalse(drawn[0]);
    }
}
