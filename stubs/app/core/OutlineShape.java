// Stand-in for Compose UI's Shape: the outline of a background, here its corner radius in dp.
package app.core;

public interface OutlineShape {
    float cornerRadius();
}
