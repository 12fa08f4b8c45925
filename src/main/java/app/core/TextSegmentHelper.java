/*
 * Static pass-throughs to Android text and input-method APIs for grapheme segment finding and
 * cursor line bounds. asSegmentFinder throws ClassCastException for any object that is not a
 * SegmentFinder.
 */
package app.core;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextSegmentHelper {
    public static GraphemeClusterSegmentFinder createSegmentFinder(CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }

    public static void noOp() {
    }

    public static SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
