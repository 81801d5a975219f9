package unnamed;

/** The callback type of a pending result; the caller hands it in. */
public interface ResultCallback {
}
