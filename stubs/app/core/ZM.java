// Stand-in for an obfuscated outside type (ZM) whose instance Z is a default configuration value.
package app.core;

public final class ZM {
    public static final ZM Z = new ZM();

    private ZM() {
    }
}
