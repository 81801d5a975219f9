/*
 * Represents a message with a byte payload, a string label, a repeated list of byte chunks and a
 * boolean flag, and moves it to and from a tagged wire encoding through CodedOutputWriter and
 * CodedInputReader. computeSerializedSize and writeTo apply the same skip rules, so a field at its
 * empty or false value is neither counted nor written. mergeFrom reads tags until tag 0 or an
 * unstored unknown field, replacing single fields and appending chunks. clone, copy and
 * copyMessage all reach deepCopy, and equals and hashCode cover the same five pieces of state.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class Blob extends ExtendableMessage implements Cloneable {
    private byte[] payload = FieldArrays.EMPTY_BYTES;
    private String label = "";
    private byte[][] chunks = FieldArrays.EMPTY_BYTES_ARRAY;
    private boolean flagged = false;

    public Blob() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Takes the base class's copy, then gives the clone its own outer chunks array; the byte
     * arrays inside that array remain shared with this message. A CloneNotSupportedException from
     * the base copy is rethrown as an AssertionError.
     */
    private Blob deepCopy() {
        Blob clone;
        try {
            clone = (Blob) super.copy();
            if (this.chunks != null && this.chunks.length > 0) {
                clone.chunks = this.chunks.clone();
                return clone;
            }
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        return clone;
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.payload, FieldArrays.EMPTY_BYTES)) {
            size += CodedOutputWriter.computeBytesSize(1, this.payload);
        }
        // Field 2's tag, 18, fits in one varint byte, hence the count added per chunk. Example:
        // two non-null 3-byte chunks give computeBytesSizeNoTag terms of 1 length byte + 3 = 4
        // each, so dataSize is 8 and the chunks add 10 in all. Null entries are skipped here, as
        // writeTo skips them.
        if (this.chunks != null && this.chunks.length > 0) {
            int dataSize = 0;
            int count = 0;
            while (i < this.chunks.length) {
                byte[] chunk = this.chunks[i];
                if (chunk != null) {
                    count++;
                    dataSize += CodedOutputWriter.computeBytesSizeNoTag(chunk);
                }
                i++;
            }
            // one tag byte per non-null chunk
            size = (size + dataSize) + count;
        }
        if (this.flagged) {
            // A bool takes one varint byte after its tag.
            size += CodedOutputWriter.computeTagSize(3) + 1;
        }
        if (this.label == null || this.label.equals("")) {
            return size;
        }
        return size + CodedOutputWriter.computeStringSize(4, this.label);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputReader codedInputReader) throws IOException {
        while (true) {
            int readTag = codedInputReader.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.payload = codedInputReader.readBytes();
                    break;
                case 18:
                    // arrayLength is how many chunks this run appends; the first one's tag was
                    // already consumed above. Example: 1 existing chunk and arrayLength 3 give 4
                    // slots. Slot 0 is copied, and slots 1 and 2 are each read and then followed
                    // by a readTag for the next repeat. Slot 3 is read with no readTag, so the
                    // outer loop reads the tag after the run.
                    int arrayLength = FieldArrays.getRepeatedFieldArrayLength(codedInputReader, 18);
                    int length = this.chunks == null ? 0 : this.chunks.length;
                    byte[][] newChunks = new byte[(arrayLength + length)][];
                    if (length != 0) {
                        System.arraycopy(this.chunks, 0, newChunks, 0, length);
                    }
                    while (length < newChunks.length - 1) {
                        newChunks[length] = codedInputReader.readBytes();
                        codedInputReader.readTag();
                        length++;
                    }
                    newChunks[length] = codedInputReader.readBytes();
                    this.chunks = newChunks;
                    break;
                case 24:
                    this.flagged = codedInputReader.readBool();
                    break;
                case 34:
                    this.label = codedInputReader.readString();
                    break;
                default:
                    // If storeUnknownField reports false, parsing stops and the message as read so
                    // far is returned.
                    if (super.storeUnknownField(codedInputReader, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputWriter codedOutputWriter) throws IOException {
        if (!Arrays.equals(this.payload, FieldArrays.EMPTY_BYTES)) {
            codedOutputWriter.writeBytes(1, this.payload);
        }
        if (this.chunks != null && this.chunks.length > 0) {
            for (byte[] chunk : this.chunks) {
                if (chunk != null) {
                    codedOutputWriter.writeBytes(2, chunk);
                }
            }
        }
        if (this.flagged) {
            codedOutputWriter.writeBool(3, this.flagged);
        }
        if (this.label != null && !this.label.equals("")) {
            codedOutputWriter.writeString(4, this.label);
        }
        super.writeTo(codedOutputWriter);
    }

    @Override
    public final ExtendableMessage copy() throws CloneNotSupportedException {
        return (Blob) clone();
    }

    @Override
    public final MessageNano copyMessage() throws CloneNotSupportedException {
        return (Blob) clone();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return deepCopy();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Blob)) {
            return false;
        }
        Blob blob = (Blob) obj;
        if (Arrays.equals(this.payload, blob.payload)) {
            if (this.label == null) {
                if (blob.label != null) {
                    return false;
                }
            } else if (!this.label.equals(blob.label)) {
                return false;
            }
            if (!ArrayUtil.equals(this.chunks, blob.chunks)) {
                result = false;
            } else if (this.flagged != blob.flagged) {
                result = false;
            } else if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                if (blob.unknownFieldData != null && !blob.unknownFieldData.isEmpty()) {
                    result = false;
                }
            } else {
                result = this.unknownFieldData.equals(blob.unknownFieldData);
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        hashCode = (getClass().getName().hashCode() + 527) * 31 + Arrays.hashCode(this.payload);
        hashCode = ((this.label == null ? 0 : this.label.hashCode()) + (hashCode * 31)) * 31;
        int chunksHash = ArrayUtil.hashCode(this.chunks);
        hashCode = (this.flagged ? 1231 : 1237) + ((hashCode + chunksHash) * 31);
        return hashCode * 31
                + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }
}
