// Stand-in for protobuf-lite's field-type marker given among a message info's objects.
package app.core;

public enum FieldType {
    m
}
