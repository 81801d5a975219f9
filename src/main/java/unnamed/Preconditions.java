package unnamed;

/** Argument checks for trackers. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Refuses a null or empty name. */
    public static void check(String name) {
        // Only an empty string is refused. A name made of spaces passes.
        if (name == null || name.isEmpty()) throw new IllegalArgumentException("name is null or empty");
    }
}
