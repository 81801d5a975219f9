/*
 * Returns the value held in a shared ValueCache as a function result. The function takes no
 * arguments and gives a null result, not a string, when the cache holds nothing.
 */
package unnamed;

import android.content.Context;

public final class CacheLookupFunction implements ValueFunction {
	private final ValueCache cache;

	public CacheLookupFunction(Context context) {
		this(ValueCache.getInstance(context));
	}

	private CacheLookupFunction(ValueCache cache) {
		this.cache = cache;
	}

	@Override
	public final RuntimeValue<?> evaluate(EvaluationContext variables,
			RuntimeValue<?>... functionArguments) {
		// this function takes no arguments
		Checks.checkArgument(functionArguments != null);
		Checks.checkArgument(functionArguments.length == 0);
		String promoId = cache.getValue();
		// A missing cached value yields the shared null value rather than an empty string.
		return promoId == null ? SpecialValues.NULL_VALUE : new StringValue(promoId);
	}
}
