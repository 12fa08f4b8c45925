// Stand-in for datatransport's TransportContext: backend name, extras bytes and priority.
package app.core;

public final class J8 {
    public final String backendName;
    public final byte[] extras;
    public final YL priority;

    public J8(String backendName, byte[] extras, YL priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
