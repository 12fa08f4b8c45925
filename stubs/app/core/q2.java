// Stand-in for datatransport's task runnable: kind 11 (the only one made) runs the work initializer.
package app.core;

public final class q2 implements Runnable {
    public final int kind;
    public final M60 target;

    public q2(int kind, M60 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        target.b();
    }
}
