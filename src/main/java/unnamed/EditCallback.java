package unnamed;

/** Told when the sticker that is in edit should leave edit mode. */
public interface EditCallback {
    /**
     * Takes no argument: the implementer must know which sticker is in edit.
     */
    void endEdit();
}
