/*
 * Checks that CacheLookupFunction reads the value held by the application's ValueCache singleton.
 * A string comes back wrapped in a StringValue, and null comes back as the shared
 * SpecialValues.NULL_VALUE. Any argument list is refused. Each test sets the cache value before it
 * calls evaluate.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheLookupFunctionTest {
    private final CacheLookupFunction function = new CacheLookupFunction(RuntimeEnvironment.getApplication());

    @Test
    public void returnsTheCachedValueAsAString() {
        ValueCache.getInstance(RuntimeEnvironment.getApplication()).setValue("spring");
        RuntimeValue<?> value = function.evaluate(null);
        assertEquals(StringValue.class, value.getClass());
        assertEquals("spring", value.getValue());
    }

    @Test
    public void aNullValueGivesTheNullValue() {
        ValueCache.getInstance(RuntimeEnvironment.getApplication()).setValue(null);
        assertSame(SpecialValues.NULL_VALUE, function.evaluate(null));
    }

    @Test
    public void argumentsAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> function.evaluate(null, new StringValue("x")));
        // The cast makes null the varargs array itself rather than one null element, and that is
        // refused too.
        assertThrows(IllegalArgumentException.class, () -> function.evaluate(null, (RuntimeValue<?>[]) null));
    }
}
