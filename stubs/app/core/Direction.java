// Stand-in for Compose UI's LayoutDirection.
package app.core;

public enum Direction {
    Ltr,
    Rtl
}
