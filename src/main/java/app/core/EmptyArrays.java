package app.core;

public abstract class EmptyArrays {

    public static final cj[] EMPTY = new cj[0];
}
