package unnamed;

/** A function that is evaluated with the context's variables and its arguments. */
public interface ValueFunction {
	/**
	 * Varargs, so the arguments array may be empty.
	 */
	RuntimeValue<?> evaluate(EvaluationContext variables, RuntimeValue<?>... functionArguments);
}
