/*
 * A comparator that orders cA items by the value fz.l gives for each item's h field. Mode 0 sorts
 * ascending; any other mode sorts descending by swapping the operands.
 */
package app.core;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int mode;
    public final Fz extractor;

    public SortComparator(Fz fz, int i) {
        this.mode = i;
        this.extractor = fz;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                cA item = (cA) obj;
                cA other = (cA) obj2;
                Fz fz = this.extractor;
                // compareValues puts a null key before any non-null key and otherwise uses the
                // keys' natural ordering.
                return ComparisonsKt.compareValues(fz.l(item.h), fz.l(other.h));
            default:
                cA other2 = (cA) obj;
                cA item2 = (cA) obj2;
                Fz fz2 = this.extractor;
                return ComparisonsKt.compareValues(fz2.l(item2.h), fz2.l(other2.h));
        }
    }
}
