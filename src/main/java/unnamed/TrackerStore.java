package unnamed;

/** Holds a tracker's id and its token. */
public class TrackerStore {
    private final String id;
    /**
     * Null until setToken is called. The id is fixed when the object is created.
     */
    private String token;

    public TrackerStore(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
