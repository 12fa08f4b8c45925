/*
 * Declares a function that merges two ints and a Direction into one int.
 */
package app.core;

public interface IntTriCombiner {
    int combine(int value, int other, Direction direction);
}
