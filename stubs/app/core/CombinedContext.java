// Stand-in for the Kotlin runtime's CoroutineContext.plus (CombinedContext): a context made of a
// context and one more element.
package app.core;

public final class CombinedContext {
    public final Object left;
    public final Object element;

    private CombinedContext(Object left, Object element) {
        this.left = left;
        this.element = element;
    }

    public static CombinedContext plus(Object context, Object element) {
        return new CombinedContext(context, element);
    }
}
