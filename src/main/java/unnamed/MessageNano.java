package unnamed;

import java.io.IOException;

/**
 * Base of the wire-format messages: each one sizes its fields, writes them and reads them back.
 */
public abstract class MessageNano {
    /** The size that getSerializedSize() last computed; -1 until then. */
    protected int cachedSize = -1;

    /** Computes the size of the message in bytes, keeps it in cachedSize and returns it. */
    public int getSerializedSize() {
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    /** The bytes that writeTo writes; subclasses add their fields to this. */
    protected int computeSerializedSize() {
        return 0;
    }

    /**
     * Writes nothing here. Subclasses must write exactly the fields that computeSerializedSize
     * counts, or the cached size won't match the bytes.
     */
    public void writeTo(CodedOutputWriter output) throws IOException {
    }

    /** Reads fields until the end of the input (or of the current limit) and merges them in. */
    public abstract MessageNano mergeFrom(CodedInputReader input) throws IOException;

    /** A field-by-field copy; only the classes that implement Cloneable can be copied. */
    public MessageNano copyMessage() throws CloneNotSupportedException {
        // Object.clone throws unless the runtime class implements Cloneable. The copy is shallow,
        // so arrays and nested objects are shared.
        return (MessageNano) super.clone();
    }
}
