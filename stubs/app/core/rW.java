// Stand-in for an obfuscated outside type (rW) whose field b a property getter reads.
package app.core;

public final class rW {
    public final Object b;

    public rW(Object b) {
        this.b = b;
    }
}
