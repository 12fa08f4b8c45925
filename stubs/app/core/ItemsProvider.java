// Stand-in for the Compose foundation lazy layout's item-provider lambda: gives the current items.
package app.core;

public interface ItemsProvider {
    Object get();
}
