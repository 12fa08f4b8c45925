/*
 * A one-argument function whose behaviour is chosen by mode. Modes 0 and 1 report whether the
 * argument is in the held collection. Any other mode trims the list it is given down to that
 * collection.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter extends LambdaBase implements Func1 {
    public final int mode;
    public final Collection set;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.set.contains(obj));
            case 1:
                return Boolean.valueOf(this.set.contains(obj));
            default:
                // retainAll changes the passed list in place and yields true only when it removed
                // at least one element; a non-List argument fails with ClassCastException.
                return Boolean.valueOf(((List) obj).retainAll(this.set));
        }
    }

    public CollectionFilter(int i, Collection collection) {
        super(1);
        this.mode = i;
        this.set = collection;
    }
}
