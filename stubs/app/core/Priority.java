// Stand-in for datatransport's Priority.
package app.core;

public enum Priority {
    DEFAULT
}
