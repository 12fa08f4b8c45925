/*
 * Tests MainActivity under Robolectric. A second onCreate keeps the ComposeHostView but replaces
 * its child. Typed keys are gathered by ScanBuffer, which consumes Enter only when the listener
 * offered the text accepts it. ScanBuffer's listeners and buffer are static, so start clears them
 * before each test.
 */
package com.priverex.cekstruk;

import static org.junit.Assert.*;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private MainActivity activity;
    private final List<String> offered = new ArrayList<>();
    private final List<Long> reached = new ArrayList<>();

    @org.junit.Before
    public void start() {
        ScanBuffer.listeners.clear();
        ScanBuffer.buffer.setLength(0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsAndSecondCreateReplacesContent() {
        ViewGroup frame = activity.findViewById(android.R.id.content);
        ComposeHostView host = (ComposeHostView) frame.getChildAt(0);
        ViewGroup bar = (ViewGroup) ((ViewGroup) host.getChildAt(0)).getChildAt(0);
        assertEquals("Laporan", ((TextView) bar.getChildAt(1)).getText().toString());
        assertSame(activity, LifecycleTree.get(host));
        View before = host.getChildAt(0);
        activity.onCreate(null);
        assertSame(host, frame.getChildAt(0));
        assertNotSame(before, host.getChildAt(0));
    }

    private void listen(boolean accept) {
        ScanBuffer.listeners.add((Callback) text -> offered.add(accept + ":" + text) && accept);
    }

    private void type(String digits, long start, long gap) {
        for (int i = 0; i < digits.length(); i++) {
            activity.dispatchKeyEvent(new KeyEvent(start, start + i * gap, 0, KeyEvent.KEYCODE_0 + digits.charAt(i) - '0', 0));
        }
    }

    private boolean enter(int action, long time) {
        return activity.dispatchKeyEvent(new KeyEvent(time, time, action, KeyEvent.KEYCODE_ENTER, 0));
    }

    @Test
    public void scannerCapture() {
        // A focused probe records the Enter events that reach normal dispatch.
        View probe = new View(activity);
        probe.setFocusableInTouchMode(true);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(probe);
        probe.requestFocus();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Always returns false so dispatch continues; it logs the time of each Enter, down or up,
        // that was not consumed earlier.
        probe.setOnKeyListener((v, code, e) -> code == KeyEvent.KEYCODE_ENTER && reached.add(e.getEventTime()) && false);
        listen(false);
        listen(true);
        // Five digits 50 ms apart, then Enter 100 ms after the last: only the listener added last
        // is offered the text and it accepts, so the down and its matching up are consumed, but a
        // second up at 1320 is not.
        type("12345", 1000, 50);
        assertTrue(enter(0, 1300));
        assertTrue(enter(1, 1310));
        assertFalse(enter(1, 1320));
        // The next three runs are not offered and their Enter passes through: digits 300 ms apart,
        // only two digits, and a 270 ms pause before Enter.
        type("1234", 2000, 300);
        assertFalse(enter(0, 2950));
        type("12", 3000, 10);
        assertFalse(enter(0, 3050));
        type("6789", 4000, 10);
        assertFalse(enter(0, 4300));
        // A multi-character key event is offered with its spaces trimmed.
        activity.dispatchKeyEvent(new KeyEvent(5000, " 9876 ", 0, 0));
        assertTrue(enter(0, 5100));
        assertTrue(enter(1, 5110));
        // The new refusing listener is now the only one offered "5555", so the Enter down and up
        // both reach the probe.
        listen(false);
        type("5555", 6000, 10);
        assertFalse(enter(0, 6100));
        assertFalse(enter(1, 6110));
        assertEquals(List.of("true:12345", "true:9876", "false:5555"), offered);
        assertEquals(List.of(1320L, 2950L, 3050L, 4300L, 6100L, 6110L), reached);
    }
}
