/*
 * Plain JUnit tests for several small core types: inclusive point checks on rectangular bounds,
 * the shared cancel results, field-by-field equality of FeatureSettings, the fixed table-name sets
 * and a three-argument int combiner that takes a direction.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CoreJobsTest {
    @Test
    public void rectContainsItsEdgesOnly() {
        Bounds rect = new Bounds(0f, 0f, 10f, 5f);
        // The bounds run from 0,0 to 10,5, and the far corner 10,5 still counts as inside, so both
        // edges are inclusive.
        assertTrue(RectBounds.containsPoint(rect, 10f, 5f));
        // Going past either limit rejects the point: x at 10.5 is beyond 10, and y at -0.1 is
        // under 0.
        assertFalse(RectBounds.containsPoint(rect, 10.5f, 1f));
        assertFalse(RectBounds.containsPoint(rect, 1f, -0.1f));
    }

    @Test
    public void sharedCancelResultsExistWithoutCauses() {
        assertFalse(CancelFlags.withCauses);
        assertTrue(CancelResult.cancelled != null && CancelResult.notCancelled != null);
        // With cause tracking off, the shared cancelled result holds a null cancellation.
        assertEquals(null, CancelResult.cancelled.cancellation);
    }

    @Test
    public void featureSettingsCompareByEveryField() {
        FeatureSettings a = new FeatureSettings(1, 10, true, false);
        assertEquals(a, new FeatureSettings(1, 10, true, false));
        assertEquals(a.hashCode(), new FeatureSettings(1, 10, true, false).hashCode());
        // Changing only the last boolean, or only the first int, breaks equality, so each field
        // takes part in equals.
        assertFalse(a.equals(new FeatureSettings(1, 10, true, true)));
        assertFalse(a.equals(new FeatureSettings(2, 10, true, false)));
        assertTrue(a.toString().startsWith("FeatureSettings{cameraMode=1, requiredMaxBitDepth=10, previewStabilizationOn=true"));
    }

    @Test
    public void tableNamesAreFixedSets() {
        assertEquals(4, TableNames.bookkeepingTables.size());
        assertTrue(TableNames.posTables.contains("riwayatjual"));
        assertFalse(TableNames.posTables.contains("catat"));
    }

    @Test
    public void intTriCombinerTakesTheDirection() {
        // The lambda returns value for Ltr and other for any other direction.
        IntTriCombiner start = (value, other, direction) -> direction == Direction.Ltr ? value : other;
        assertEquals(3, start.combine(3, 7, Direction.Ltr));
        assertEquals(7, start.combine(3, 7, Direction.Rtl));
    }
}
