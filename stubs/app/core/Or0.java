// Stand-in for the Kotlin runtime's CoroutineContext.plus (CombinedContext): a context made of a
// context and one more element.
package app.core;

public final class Or0 {
    public final Object left;
    public final Object element;

    private Or0(Object left, Object element) {
        this.left = left;
        this.element = element;
    }

    public static Or0 c(Object context, Object element) {
        return new Or0(context, element);
    }
}
