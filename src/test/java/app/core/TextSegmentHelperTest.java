/*
 * Checks that the segment finder built for "ab" has an end boundary after offset 0 and none at
 * offset 2, the end of the text, and that addLineBounds stores its four floats as the first
 * visible line bound.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSegmentHelperTest {
    @Test
    public void findsGraphemesAndAddsLineBounds() {
        SegmentFinder finder = TextSegmentHelper.asSegmentFinder(TextSegmentHelper.createSegmentFinder("ab", new TextPaint()));
        assertEquals(true, finder.nextEndBoundary(0) > 0);
        assertEquals(SegmentFinder.DONE, finder.nextEndBoundary(2));
        // The matrix is set before any bounds are added, because build() throws when positional
        // data has no matrix.
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder().setMatrix(null);
        TextSegmentHelper.addLineBounds(builder, 1f, 2f, 3f, 4f);
        assertEquals(new RectF(1f, 2f, 3f, 4f), builder.build().getVisibleLineBounds().get(0));
    }
}
