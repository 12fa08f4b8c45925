// Stand-in for AndroidX lifecycle's LifecycleOwner: what the view-tree lifecycle tag holds.
package app.core;

public interface LifecycleHolder {
}
