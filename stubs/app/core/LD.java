// Stand-in for a Play services data type (obfuscated) that StatusCallback.onData delivers.
package app.core;

public final class LD {
}
