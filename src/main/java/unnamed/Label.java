/*
 * Represents a message holding two strings, key as field 1 and value as field 2.
 * computeSerializedSize and writeTo skip each one when it is null or empty, and mergeFrom replaces
 * it with the last value read. emptyArray supplies the single shared zero-length Label array that
 * Request starts its tags with, and equals and hashCode treat null and empty unknown-field data
 * alike.
 */
package unnamed;

import java.io.IOException;

public final class Label extends ExtendableMessage implements Cloneable {
    /**
     * Created at most once by emptyArray; it is volatile so that a thread that sees it non-null
     * also sees the finished array.
     */
    private static volatile Label[] cache;
    private String key = "";
    private String value = "";

    public Label() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Double-checked locking: the unlocked test skips the lock once the array exists, and the
     * second test under ArrayUtil.LAZY_INIT_LOCK stops two threads that both saw null from
     * creating two arrays.
     */
    public static Label[] emptyArray() {
        if (cache == null) {
            synchronized (ArrayUtil.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new Label[0];
                }
            }
        }
        return cache;
    }

    /**
     * Both fields are immutable Strings, so no field is replaced after the base copy; a
     * CloneNotSupportedException becomes an AssertionError.
     */
    private Label deepCopy() {
        try {
            return (Label) super.copy();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.key != null && !this.key.equals("")) {
            size += CodedOutputWriter.computeStringSize(1, this.key);
        }
        if (this.value == null || this.value.equals("")) {
            return size;
        }
        return size + CodedOutputWriter.computeStringSize(2, this.value);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputReader codedInputReader) throws IOException {
        while (true) {
            int readTag = codedInputReader.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.key = codedInputReader.readString();
                    break;
                case 18:
                    this.value = codedInputReader.readString();
                    break;
                default:
                    if (super.storeUnknownField(codedInputReader, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputWriter codedOutputWriter) throws IOException {
        if (this.key != null && !this.key.equals("")) {
            codedOutputWriter.writeString(1, this.key);
        }
        if (this.value != null && !this.value.equals("")) {
            codedOutputWriter.writeString(2, this.value);
        }
        super.writeTo(codedOutputWriter);
    }

    @Override
    public final ExtendableMessage copy() throws CloneNotSupportedException {
        return (Label) clone();
    }

    @Override
    public final MessageNano copyMessage() throws CloneNotSupportedException {
        return (Label) clone();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return deepCopy();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        Label label = (Label) obj;
        if (this.key == null) {
            if (label.key != null) {
                return false;
            }
        } else if (!this.key.equals(label.key)) {
            return false;
        }
        if (this.value == null) {
            if (label.value != null) {
                return false;
            }
        } else if (!this.value.equals(label.value)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return label.unknownFieldData == null || label.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(label.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        hashCode = (getClass().getName().hashCode() + 527) * 31;
        hashCode = (this.key == null ? 0 : this.key.hashCode()) + hashCode;
        hashCode = ((this.value == null ? 0 : this.value.hashCode()) + (hashCode * 31)) * 31;
        return hashCode
                + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }
}
