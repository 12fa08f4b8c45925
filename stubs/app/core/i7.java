// Stand-in for datatransport's TransportFactory made for a destination: its formats, its context,
// the runtime that sends, and the kind its caller gives.
package app.core;

import java.util.Set;

public final class i7 {
    public final Set<ip> formats;
    public final J8 context;
    public final TransportRegistry runtime;
    public final int kind;

    public i7(Set<ip> formats, J8 context, TransportRegistry runtime, int kind) {
        this.formats = formats;
        this.context = context;
        this.runtime = runtime;
        this.kind = kind;
    }
}
