// Stand-in for an obfuscated outside type (aO) whose field b a property getter reads.
package app.core;

public final class aO {
    public final Object b;

    public aO(Object b) {
        this.b = b;
    }
}
