package unnamed;

/** A string value. */
public final class StringValue extends RuntimeValue<String> {
	/**
	 * Null is allowed here, as it is in RuntimeValue.
	 */
	public StringValue(String value) {
		super(value);
	}
}
