package unnamed;

import java.io.IOException;

/**
 * Shared empty arrays for repeated fields, and the length of a run of repeated fields.
 */
public final class FieldArrays {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[][] EMPTY_BYTES_ARRAY = new byte[0][];
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    private FieldArrays() {
    }

    /**
     * Counts the fields in the run that starts with the tag just read and goes on while the same
     * tag follows; the reader is left where it was, at the first value.
     */
    public static int getRepeatedFieldArrayLength(CodedInputReader input, int tag) throws IOException {
        int start = input.getPosition();
        int count = 1;
        // The caller has already read the first tag, so only its value is skipped here.
        input.skipField(tag);
        // A different tag ends the run, so a run split by other fields is counted only up to the
        // first break.
        while (input.readTag() == tag) {
            input.skipField(tag);
            count++;
        }
        // Back at the first value, so the caller can read count values into an array of this size.
        input.rewindToPosition(start);
        return count;
    }
}
