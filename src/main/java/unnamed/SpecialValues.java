package unnamed;

/** Values that stand for no value at all. */
public final class SpecialValues {
	/**
	 * One shared instance, whose getValue returns null.
	 */
	public static final RuntimeValue<Object> NULL_VALUE = new RuntimeValue<Object>(null);

	private SpecialValues() {
	}
}
