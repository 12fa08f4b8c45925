// Stand-in for AndroidX savedstate's SavedStateRegistryOwner: what the view-tree saved-state tag holds.
package app.core;

public interface SavedStateHolder {
}
