// Stand-in for the Compose runtime's restart scope: keeps the lambda that restarts its group.
package app.core;

public final class DN {
    public Func2 d;
}
