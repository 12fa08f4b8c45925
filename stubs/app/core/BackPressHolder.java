// Stand-in for AndroidX activity's OnBackPressedDispatcherOwner: what the view-tree back-press tag holds.
package app.core;

public interface BackPressHolder {
}
