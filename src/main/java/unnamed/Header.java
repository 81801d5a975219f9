/*
 * Represents a message with an int kind and two strings, title and summary, as fields 1 to 3, and
 * moves it to and from the same tagged encoding as the other messages here. computeSerializedSize
 * and writeTo skip each field when it is zero, null or empty. mergeFrom keeps the last value read
 * for each field, and equals and hashCode cover the three fields plus the unknown-field data.
 */
package unnamed;

import java.io.IOException;

public final class Header extends ExtendableMessage implements Cloneable {
    private int kind = 0;
    private String title = "";
    private String summary = "";

    public Header() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * No field is replaced after the base copy: kind is a primitive and Strings are immutable, so
     * sharing them cannot let one copy change the other.
     */
    private Header deepCopy() {
        Header clone;
        try {
            clone = (Header) super.copy();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        return clone;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != 0) {
            size += CodedOutputWriter.computeInt32Size(1, this.kind);
        }
        if (this.title != null && !this.title.equals("")) {
            size += CodedOutputWriter.computeStringSize(2, this.title);
        }
        if (this.summary == null || this.summary.equals("")) {
            return size;
        }
        return size + CodedOutputWriter.computeStringSize(3, this.summary);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputReader codedInputReader) throws IOException {
        while (true) {
            int readTag = codedInputReader.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    this.kind = codedInputReader.readInt32();
                    break;
                case 18:
                    this.title = codedInputReader.readString();
                    break;
                case 26:
                    this.summary = codedInputReader.readString();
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
        if (this.kind != 0) {
            codedOutputWriter.writeInt32(1, this.kind);
        }
        if (this.title != null && !this.title.equals("")) {
            codedOutputWriter.writeString(2, this.title);
        }
        if (this.summary != null && !this.summary.equals("")) {
            codedOutputWriter.writeString(3, this.summary);
        }
        super.writeTo(codedOutputWriter);
    }

    @Override
    public final ExtendableMessage copy() throws CloneNotSupportedException {
        return (Header) clone();
    }

    @Override
    public final MessageNano copyMessage() throws CloneNotSupportedException {
        return (Header) clone();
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
        if (!(obj instanceof Header)) {
            return false;
        }
        Header header = (Header) obj;
        if (this.kind != header.kind) {
            return false;
        }
        if (this.title == null) {
            if (header.title != null) {
                return false;
            }
        } else if (!this.title.equals(header.title)) {
            return false;
        }
        if (this.summary == null) {
            if (header.summary != null) {
                return false;
            }
        } else if (!this.summary.equals(header.summary)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return header.unknownFieldData == null || header.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(header.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        hashCode = (getClass().getName().hashCode() + 527) * 31 + this.kind;
        hashCode = (this.title == null ? 0 : this.title.hashCode()) + hashCode * 31;
        hashCode = (this.summary == null ? 0 : this.summary.hashCode()) + hashCode * 31;
        return hashCode * 31
                + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }
}
