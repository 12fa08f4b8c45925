// Stand-in for protobuf-lite's message builder: keeps the default instance and builds on a new
// instance the message makes (dynamic method 4).
package app.core;

public final class a80 {
    public final Ef0 defaultInstance;
    public final Ef0 instance;

    public a80(Ef0 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (Ef0) defaultInstance.i(4, null);
    }
}
