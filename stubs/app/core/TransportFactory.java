// Stand-in for datatransport's TransportFactory made for a destination: its formats, its context,
// the runtime that sends, and the kind its caller gives.
package app.core;

import java.util.Set;

public final class TransportFactory {
    public final Set<Encoding> formats;
    public final TransportContext context;
    public final TransportRegistry runtime;
    public final int kind;

    public TransportFactory(Set<Encoding> formats, TransportContext context, TransportRegistry runtime, int kind) {
        this.formats = formats;
        this.context = context;
        this.runtime = runtime;
        this.kind = kind;
    }
}
