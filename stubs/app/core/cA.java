// Stand-in for an obfuscated outside item type (cA) whose field h holds the value it is sorted on.
package app.core;

public final class cA {
    public final Object h;

    public cA(Object h) {
        this.h = h;
    }
}
