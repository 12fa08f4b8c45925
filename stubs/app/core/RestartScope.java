// Stand-in for the Compose runtime's restart scope: keeps the lambda that restarts its group.
package app.core;

public final class RestartScope {
    public Func2 restart;
}
