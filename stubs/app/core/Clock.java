// Stand-in for datatransport's Clock: a source of the time in milliseconds (wall or monotonic).
package app.core;

public interface Clock {
    long a();
}
