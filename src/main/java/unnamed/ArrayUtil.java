package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Equality and hash codes of repeated fields. A null array equals an empty one, and null elements,
 * which writeTo skips, are skipped here too.
 */
public final class ArrayUtil {
    /** Guards the lazy creation of the messages' shared empty arrays. */
    public static final Object LAZY_INIT_LOCK = new Object();

    private ArrayUtil() {
    }

    public static boolean equals(int[] a, int[] b) {
        // Null and empty equal each other; otherwise the arrays must match element by element.
        return a == null || a.length == 0 ? b == null || b.length == 0 : Arrays.equals(a, b);
    }

    public static boolean equals(long[] a, long[] b) {
        return a == null || a.length == 0 ? b == null || b.length == 0 : Arrays.equals(a, b);
    }

    /** Compares elements by content, byte arrays included. */
    public static boolean equals(Object[] a, Object[] b) {
        int i = 0;
        int j = 0;
        // Null counts as length 0, so null, empty and all-null arrays all equal each other.
        int lengthA = a == null ? 0 : a.length;
        int lengthB = b == null ? 0 : b.length;
        while (true) {
            while (i < lengthA && a[i] == null) {
                i++;
            }
            while (j < lengthB && b[j] == null) {
                j++;
            }
            // Equal only if both sides run out together; for example {x, null} equals {null, x}.
            if (i == lengthA || j == lengthB) {
                return i == lengthA && j == lengthB;
            }
            // deepEquals compares byte[] elements by content, not identity.
            if (!Objects.deepEquals(a[i++], b[j++])) {
                return false;
            }
        }
    }

    public static int hashCode(int[] a) {
        // Arrays.hashCode gives 1 for an empty array, so empty maps to 0 like null, as equals
        // requires.
        return a == null || a.length == 0 ? 0 : Arrays.hashCode(a);
    }

    public static int hashCode(long[] a) {
        return a == null || a.length == 0 ? 0 : Arrays.hashCode(a);
    }

    public static int hashCode(Object[] a) {
        int hashCode = 0;
        if (a != null) {
            for (Object element : a) {
                if (element != null) {
                    // Nulls are skipped so that arrays equals treats as equal hash alike; wrapping
                    // lets deepHashCode hash a byte[] by content.
                    hashCode = 31 * hashCode + Arrays.deepHashCode(new Object[] {element});
                }
            }
        }
        return hashCode;
    }
}
