// Stand-in for datatransport's Encoding: a payload format by name.
package app.core;

public record Encoding(String name) {
}
