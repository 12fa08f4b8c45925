/*
 * Hosts the app's composed UI and intercepts hardware key events, so that text typed in a rapid
 * burst can be routed to registered handlers. Printable characters are appended to ScanBuffer
 * together with their event times. An Enter press then decides whether the buffered text is
 * offered to the last listener. If that listener accepts, both the Enter down and its matching up
 * are consumed; every other event continues to normal dispatch.
 */
package com.priverex.cekstruk;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.core.BaseActivity;
import app.core.Callback;
import app.core.Checks;
import app.core.ComposeHostView;
import app.core.ContentDefaults;
import app.core.ContentLambda;
import app.core.LifecycleTree;
import app.core.ListExt;
import app.core.MainContent;
import app.core.SavedStateTree;
import app.core.ScanBuffer;
import app.core.Strings;
import app.core.ViewModelStoreTree;

public final class MainActivity extends BaseActivity {
    /**
     * Set when an Enter down is consumed, so the matching Enter up is consumed as well; it is
     * cleared on that up event.
     */
    public boolean keyCaptureActive;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Checks.paramNotNull(event, "event");
        int keyCode = event.getKeyCode();
        // 66 and 160 are the platform key codes for Enter and numeric-keypad Enter.
        boolean isEnter = keyCode == 66 || event.getKeyCode() == 160;
        // Action 0 is key down, 1 is key up and 2 is a multiple-character event.
        if (event.getAction() == 0) {
            if (isEnter) {
                // Auto-repeated Enter presses are skipped, so holding the key does not drain the
                // buffer again.
                if (event.getRepeatCount() == 0) {
                    // Enter right after quickly typed characters is handed to the last registered handler
                    ArrayList arrayList = ScanBuffer.listeners;
                    long eventTime = event.getEventTime();
                    StringBuilder sb = ScanBuffer.buffer;
                    String string = sb.toString();
                    Checks.checkNotNullExpressionValue(string, "toString(...)");
                    String string2 = Strings.trim(string).toString();
                    // The Enter time is compared with ScanBuffer.lastTime. For example, lastTime
                    // 1000 ms and Enter at 1150 ms gives 150, which is at most 210, so the input
                    // counts as fast; Enter at 1300 ms does not. The buffer is cleared either way,
                    // so slowly typed text never carries over to the next Enter.
                    boolean fast = eventTime - ScanBuffer.lastTime <= 210;
                    sb.setLength(0);
                    boolean z2 = false;
                    // Trimmed text shorter than 4 characters is never offered. Only the last
                    // listener in the list is asked, and its Boolean result decides whether the
                    // Enter is swallowed.
                    if (fast && string2.length() >= 4) {
                        Callback callback = (Callback) ListExt.lastOrNull(ScanBuffer.listeners);
                        z2 = callback != null ? ((Boolean) callback.invoke(string2)).booleanValue() : false;
                    }
                    if (z2) {
                        this.keyCaptureActive = true;
                        return true;
                    }
                }
            } else {
                int unicodeChar = event.getUnicodeChar();
                // Zero means there is no printable character. A set high bit marks a combining
                // accent rather than a real character, so both cases are skipped.
                if (unicodeChar > 0 && (Integer.MIN_VALUE & unicodeChar) == 0) {
                    ArrayList arrayList2 = ScanBuffer.listeners;
                    ScanBuffer.append((char) unicodeChar, event.getEventTime());
                }
            }
        } else if (event.getAction() == 1) {
            if (isEnter && this.keyCaptureActive) {
                this.keyCaptureActive = false;
                return true;
            }
        } else if (event.getAction() == 2 && event.getKeyCode() == 0) {
            String characters = event.getCharacters();
            if (characters != null) {
                for (int i = 0; i < characters.length(); i++) {
                    char cCharAt = characters.charAt(i);
                    ArrayList arrayList3 = ScanBuffer.listeners;
                    ScanBuffer.append(cCharAt, event.getEventTime());
                }
            }
        }
        // Everything not consumed above still reaches normal dispatch, including the buffered
        // characters themselves.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContentLambda content = MainContent.root;
        ViewGroup.LayoutParams layoutParams = ContentDefaults.LAYOUT_PARAMS;
        // If the content frame already holds a ComposeHostView, only its content is replaced and
        // the method returns early.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(content);
            return;
        }
        ComposeHostView newView = new ComposeHostView(this);
        newView.setParentCompositionContext(null);
        newView.setContent(content);
        View decorView = getWindow().getDecorView();
        // The new view needs lifecycle, view-model-store and saved-state owners on the decor view.
        // Each one is set to this activity only if it is absent, and all of this happens before
        // setContentView attaches the view.
        if (LifecycleTree.get(decorView) == null) {
            LifecycleTree.set(decorView, this);
        }
        if (ViewModelStoreTree.get(decorView) == null) {
            decorView.setTag(com.priverex.cekstruk.pos.R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateTree.get(decorView) == null) {
            decorView.setTag(com.priverex.cekstruk.pos.R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newView, ContentDefaults.LAYOUT_PARAMS);
    }
}
