// Stand-in for Compose foundation's FlingBehavior: the speed a fling keeps after the finger lifts.
package app.core;

public interface FlingHandler {
    float fling(float velocity);
}
