package unnamed;

/** A value that a function takes or returns. */
public class RuntimeValue<T> {
	/**
	 * May be null. SpecialValues.NULL_VALUE holds null in exactly this way.
	 */
	private final T value;

	public RuntimeValue(T value) {
		this.value = value;
	}

	public final T getValue() {
		return value;
	}
}
