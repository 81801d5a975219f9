/*
 * Throws IllegalArgumentException, with no message, whenever the caller's condition is false.
 */
package unnamed;

/** Argument checks. */
public final class Checks {
	private Checks() {
	}

	public static void checkArgument(boolean condition) {
		if (!condition) throw new IllegalArgumentException();
	}
}
