// Stand-in for an obfuscated outside type (MM): a model made from a configuration value (ZM).
package app.core;

public final class MM {
    public final ZM config;

    public MM(ZM config) {
        this.config = config;
    }
}
