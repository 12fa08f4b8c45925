/*
 * A zero-length array has no slots to change, so one shared instance can serve wherever an empty
 * Resumable array is needed.
 */
package app.core;

public abstract class EmptyArrays {

    public static final Resumable[] EMPTY = new Resumable[0];
}
