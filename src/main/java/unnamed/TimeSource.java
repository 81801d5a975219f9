package unnamed;

/** The clock a periodic task reads; the caller hands it in. */
public interface TimeSource {
    /**
     * The unit and the starting point are left to the implementation.
     */
    long now();
}
