/*
 * The proof block's clear: drops the image, the note and the path.
 */
package app.core;

public final class ProofReset implements Action {
    public final StateHolder bitmap;
    public final StateHolder note;
    public final StateHolder path;
    public final int kind;

    public ProofReset(StateHolder bitmap, StateHolder note, StateHolder path, int kind) {
        this.bitmap = bitmap;
        this.note = note;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        bitmap.setValue(null);
        note.setValue("");
        path.setValue("");
    }
}
