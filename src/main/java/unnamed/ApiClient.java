package unnamed;

/** The client that a pending result belongs to; the caller hands it in. */
public interface ApiClient {
}
