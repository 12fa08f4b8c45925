package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CoreJobsTest {
    @Test
    public void rectContainsItsEdgesOnly() {
        Bounds rect = new Bounds(0f, 0f, 10f, 5f);
        assertTrue(RectBounds.containsPoint(rect, 10f, 5f));
        assertFalse(RectBounds.containsPoint(rect, 10.5f, 1f));
        assertFalse(RectBounds.containsPoint(rect, 1f, -0.1f));
    }
}
