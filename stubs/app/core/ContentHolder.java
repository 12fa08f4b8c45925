// Stand-in for Compose's SaveableStateHolder: the holder a lazy layout's item content is saved in.
package app.core;

public interface ContentHolder {
}
