/*
 * Hands out one process-wide instance, created lazily under the class lock, holding a single
 * string.
 */
package unnamed;

import android.content.Context;

/** Holds one string value, with one instance per process. */
public final class ValueCache {
	private static ValueCache instance;
	/**
	 * volatile, so a value set on one thread is seen by reads on another.
	 */
	private volatile String value;

	private ValueCache() {
	}

	public static synchronized ValueCache getInstance(Context context) {
		if (instance == null) instance = new ValueCache();
		return instance;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
