/*
 * Holds one shared MM, built from ZM.Z when the class is first loaded.
 */
package app.core;

public abstract class ConfigHolder {
    public static final MM defaultModel = new MM(ZM.Z);
}
