// Stand-in for a Play services data type (obfuscated) that StatusCallback.onItem delivers.
package app.core;

public final class ND {
}
