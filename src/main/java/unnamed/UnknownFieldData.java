/*
 * Stores each unknown field as one byte array holding its tag varint followed by its data. Sizing
 * sums the array lengths, and writing replays the arrays unchanged and in the order they were
 * read.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fields that a message read and does not know: the raw bytes of each, tag included, in the
 * order read.
 */
public final class UnknownFieldData {
    private final List<byte[]> fields = new ArrayList<>();

    void add(int tag, byte[] data) throws IOException {
        // Sized exactly: a tag that encodes in one varint byte plus 5 data bytes gives a 6-byte
        // array.
        byte[] field = new byte[CodedOutputWriter.computeRawVarint32Size(tag) + data.length];
        CodedOutputWriter output = new CodedOutputWriter(field);
        output.writeRawVarint32(tag);
        output.writeRawBytes(data);
        fields.add(field);
    }

    public boolean isEmpty() {
        return fields.isEmpty();
    }

    int computeSerializedSize() {
        int size = 0;
        for (byte[] field : fields) {
            size += field.length;
        }
        return size;
    }

    void writeTo(CodedOutputWriter output) throws IOException {
        for (byte[] field : fields) {
            output.writeRawBytes(field);
        }
    }

    UnknownFieldData copy() {
        UnknownFieldData copy = new UnknownFieldData();
        // The new list holds the same arrays, not duplicates of them.
        copy.fields.addAll(fields);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        // deepEquals compares array contents in list order, so two stores with equal bytes in the
        // same order match even when their arrays are separate objects.
        return o instanceof UnknownFieldData
                && Arrays.deepEquals(fields.toArray(), ((UnknownFieldData) o).fields.toArray());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields.toArray());
    }
}
