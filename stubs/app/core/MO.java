// Stand-in for an obfuscated outside base class (MO) that BaseEntity extends.
package app.core;

public abstract class MO {
}
