package unnamed;

/** Keys that tell which API a pending result belongs to. */
public final class ApiKeys {
    /**
     * Compared by identity: only this very object matches, never an equal one.
     */
    public static final Object clientKey = new Object();

    private ApiKeys() {
    }
}
