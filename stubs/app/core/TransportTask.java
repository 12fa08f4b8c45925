// Stand-in for datatransport's task runnable: kind 11 (the only one made) runs the work initializer.
package app.core;

public final class TransportTask implements Runnable {
    public final int kind;
    public final WorkInitializer target;

    public TransportTask(int kind, WorkInitializer target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        target.start();
    }
}
