// Stand-in for AndroidX lifecycle's ViewModelStoreOwner: what the view-tree view-model-store tag holds.
package app.core;

public interface ViewModelStoreHolder {
}
