// Stand-in for a runtime type: the innermost link of a chain, with its kind.
package app.core;

public final class ChainRoot {
    public final int kind;

    public ChainRoot(int kind) {
        this.kind = kind;
    }
}
