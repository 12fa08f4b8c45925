// Stand-in for Compose foundation's Orientation of a scrollable.
package app.core;

public enum ScrollOrientation {
    Vertical,
    Horizontal
}
