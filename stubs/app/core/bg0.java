// Stand-in for protobuf-lite's RawMessageInfo: default instance, info string and field objects.
package app.core;

public final class bg0 {
    public final Ef0 defaultInstance;
    public final String info;
    public final Object[] objects;

    public bg0(Ef0 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
