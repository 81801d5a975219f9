/*
 * Represents a request record of 23 fields: scalars, strings, byte arrays, repeated Label tags and
 * int codes, and nested Header, ListRecord, Blob and MetaData messages. It moves this record to
 * and from the tagged wire encoding. computeSerializedSize and writeTo share one set of skip
 * conditions, mostly zero, empty or null, except timeoutMillis, whose skip value is 180000.
 * mergeFrom reads until tag 0 or an unstored unknown field, appending repeated fields and reusing
 * existing nested messages. clone, copy and copyMessage all reach deepCopy, which clones every
 * nested message, and equals and hashCode cover every field.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class Request extends ExtendableMessage implements Cloneable {
    public long timestamp = 0;
    public long deadline = 0;
    private long sequence = 0;
    private String host = "";
    public int priority = 0;
    public int retries = 0;
    private boolean secure = false;
    private Label[] tags = Label.emptyArray();
    private byte[] token = FieldArrays.EMPTY_BYTES;
    private Header header = null;
    public byte[] body = FieldArrays.EMPTY_BYTES;
    private String method = "";
    private String path = "";
    private ListRecord options = null;
    private String agent = "";
    /**
     * Its initial value, 180000, is also the value computeSerializedSize and writeTo treat as
     * absent, so a Request parsed from bytes without field 15 still ends with 180000. The
     * initializer and both tests must change together.
     */
    public long timeoutMillis = 180000;
    private Blob blob = null;
    public byte[] signature = FieldArrays.EMPTY_BYTES;
    private String region = "";
    /**
     * mergeFrom stores only 0, 1 or 2 here; any other value read for field 19 is passed to
     * storeUnknownField instead.
     */
    private int mode = 0;
    private int[] codes = FieldArrays.EMPTY_INT_ARRAY;
    private long offset = 0;
    private MetaData meta = null;

    public Request() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Starts from the base copy, then replaces each nested message with its own clone, so the
     * copy's nested messages are separate objects from this request's. token, body and signature
     * are not replaced here.
     */
    private final Request deepCopy() throws CloneNotSupportedException {
        Request clone;
        try {
            clone = (Request) super.copy();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // Elements are cloned one by one into a new array of the same length; a null element stays
        // null at the same index.
        if (this.tags != null && this.tags.length > 0) {
            clone.tags = new Label[this.tags.length];
            int i = 0;
            while (i < this.tags.length) {
                if (this.tags[i] != null) {
                    clone.tags[i] = (Label) this.tags[i].clone();
                }
                i++;
            }
        }
        if (this.header != null) {
            clone.header = (Header) this.header.clone();
        }
        if (this.options != null) {
            clone.options = (ListRecord) this.options.clone();
        }
        if (this.blob != null) {
            clone.blob = (Blob) this.blob.clone();
        }
        // codes gets its own array only when non-empty.
        if (this.codes != null && this.codes.length > 0) {
            clone.codes = this.codes.clone();
        }
        if (this.meta != null) {
            clone.meta = (MetaData) this.meta.clone();
        }
        return clone;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.timestamp != 0) {
            size += CodedOutputWriter.computeInt64Size(1, this.timestamp);
        }
        if (this.host != null && !this.host.equals("")) {
            size += CodedOutputWriter.computeStringSize(2, this.host);
        }
        // Null Label elements are skipped, as writeTo skips them.
        if (this.tags != null && this.tags.length > 0) {
            for (int index = 0; index < this.tags.length; index++) {
                Label label = this.tags[index];
                if (label != null) {
                    size += CodedOutputWriter.computeMessageSize(3, label);
                }
            }
        }
        // Byte fields are compared by content against EMPTY_BYTES, so any array equal in content
        // to it is skipped, not only that same object.
        if (!Arrays.equals(this.token, FieldArrays.EMPTY_BYTES)) {
            size += CodedOutputWriter.computeBytesSize(4, this.token);
        }
        if (!Arrays.equals(this.body, FieldArrays.EMPTY_BYTES)) {
            size += CodedOutputWriter.computeBytesSize(6, this.body);
        }
        if (this.options != null) {
            size += CodedOutputWriter.computeMessageSize(7, this.options);
        }
        if (this.method != null && !this.method.equals("")) {
            size += CodedOutputWriter.computeStringSize(8, this.method);
        }
        if (this.header != null) {
            size += CodedOutputWriter.computeMessageSize(9, this.header);
        }
        // A bool is one varint byte after the tag for field 10.
        if (this.secure) {
            size += CodedOutputWriter.computeTagSize(10) + 1;
        }
        if (this.priority != 0) {
            size += CodedOutputWriter.computeInt32Size(11, this.priority);
        }
        if (this.retries != 0) {
            size += CodedOutputWriter.computeInt32Size(12, this.retries);
        }
        if (this.path != null && !this.path.equals("")) {
            size += CodedOutputWriter.computeStringSize(13, this.path);
        }
        if (this.agent != null && !this.agent.equals("")) {
            size += CodedOutputWriter.computeStringSize(14, this.agent);
        }
        if (this.timeoutMillis != 180000) {
            size += CodedOutputWriter.computeUInt64Size(15, this.timeoutMillis);
        }
        if (this.blob != null) {
            size += CodedOutputWriter.computeMessageSize(16, this.blob);
        }
        if (this.deadline != 0) {
            size += CodedOutputWriter.computeInt64Size(17, this.deadline);
        }
        if (!Arrays.equals(this.signature, FieldArrays.EMPTY_BYTES)) {
            size += CodedOutputWriter.computeBytesSize(18, this.signature);
        }
        if (this.mode != 0) {
            size += CodedOutputWriter.computeInt32Size(19, this.mode);
        }
        // Field 20's tag, 160, is (20 × 8) + 0, and a varint of 128 or more needs two bytes, which
        // is why each element adds 2. Example: codes {1, 300} add 1 + 2 value bytes plus 4 tag
        // bytes, 7 in all, under standard varint sizes.
        if (this.codes != null && this.codes.length > 0) {
            for (int code : this.codes) {
                size += CodedOutputWriter.computeInt32SizeNoTag(code);
            }
            // two tag bytes per element of field 20
            size += 2 * this.codes.length;
        }
        if (this.sequence != 0) {
            size += CodedOutputWriter.computeInt64Size(21, this.sequence);
        }
        if (this.offset != 0) {
            size += CodedOutputWriter.computeInt64Size(22, this.offset);
        }
        if (this.meta != null) {
            size += CodedOutputWriter.computeMessageSize(23, this.meta);
        }
        // region, field 24, is checked last, matching its place at the end of writeTo.
        if (this.region == null || this.region.equals("")) {
            return size;
        }
        return size + CodedOutputWriter.computeStringSize(24, this.region);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputReader codedInputReader) throws IOException {
        while (true) {
            int readTag = codedInputReader.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    this.timestamp = codedInputReader.readInt64();
                    break;
                case 18:
                    this.host = codedInputReader.readString();
                    break;
                case 26:
                    // arrayLength new Labels are appended, each parsed by readMessage into a fresh
                    // instance. The first one's tag was consumed above, a readTag between entries
                    // consumes the repeated tag, and none follows the last, so the outer loop
                    // reads the next tag. Example: 2 existing tags and arrayLength 2 give 4 slots;
                    // slots 0 and 1 are copied, slot 2 is read in the loop and slot 3 after it.
                    int arrayLength = FieldArrays.getRepeatedFieldArrayLength(codedInputReader, 26);
                    int length = this.tags == null ? 0 : this.tags.length;
                    Label[] newTags = new Label[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.tags, 0, newTags, 0, length);
                    }
                    while (length < newTags.length - 1) {
                        newTags[length] = new Label();
                        codedInputReader.readMessage(newTags[length]);
                        codedInputReader.readTag();
                        length++;
                    }
                    newTags[length] = new Label();
                    codedInputReader.readMessage(newTags[length]);
                    this.tags = newTags;
                    break;
                case 34:
                    this.token = codedInputReader.readBytes();
                    break;
                case 50:
                    this.body = codedInputReader.readBytes();
                    break;
                case 58:
                    if (this.options == null) {
                        this.options = new ListRecord();
                    }
                    codedInputReader.readMessage(this.options);
                    break;
                case 66:
                    this.method = codedInputReader.readString();
                    break;
                case 74:
                    if (this.header == null) {
                        this.header = new Header();
                    }
                    codedInputReader.readMessage(this.header);
                    break;
                case 80:
                    this.secure = codedInputReader.readBool();
                    break;
                case 88:
                    this.priority = codedInputReader.readInt32();
                    break;
                case 96:
                    this.retries = codedInputReader.readInt32();
                    break;
                case 106:
                    this.path = codedInputReader.readString();
                    break;
                case 114:
                    this.agent = codedInputReader.readString();
                    break;
                case 120:
                    // Read with readUInt64, the same unsigned form computeSerializedSize and
                    // writeTo use for field 15.
                    this.timeoutMillis = codedInputReader.readUInt64();
                    break;
                case 130:
                    if (this.blob == null) {
                        this.blob = new Blob();
                    }
                    codedInputReader.readMessage(this.blob);
                    break;
                case 136:
                    this.deadline = codedInputReader.readInt64();
                    break;
                case 146:
                    this.signature = codedInputReader.readBytes();
                    break;
                case 152:
                    // The position is saved before the value is read, so rewinding returns to the
                    // value's first byte and storeUnknownField can re-read it under tag 152.
                    // Example: a value of 5 leaves mode at its previous value.
                    int startPos = codedInputReader.getPosition();
                    int value = codedInputReader.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = value;
                            break;
                        default:
                            // unrecognized mode: rewind and keep it as an unknown field
                            codedInputReader.rewindToPosition(startPos);
                            storeUnknownField(codedInputReader, readTag);
                            break;
                    }
                    break;
                case 160:
                    // Tag 160 is field 20 unpacked, one varint per tag; the run is appended with
                    // the same slot and readTag pattern as tags.
                    int arrayLength2 = FieldArrays.getRepeatedFieldArrayLength(codedInputReader, 160);
                    int length2 = this.codes == null ? 0 : this.codes.length;
                    int[] newCodes = new int[(arrayLength2 + length2)];
                    if (length2 != 0) {
                        System.arraycopy(this.codes, 0, newCodes, 0, length2);
                    }
                    while (length2 < newCodes.length - 1) {
                        newCodes[length2] = codedInputReader.readInt32();
                        codedInputReader.readTag();
                        length2++;
                    }
                    newCodes[length2] = codedInputReader.readInt32();
                    this.codes = newCodes;
                    break;
                case 162:
                    // packed encoding: count the elements first, then rewind and read them
                    int limit = codedInputReader.pushLimit(codedInputReader.readRawVarint32());
                    // The limit from pushLimit bounds the packed run to its length prefix, so the
                    // counting loop stops where getBytesUntilLimit reaches 0; startPos2 lets the
                    // reader return to the first element afterwards.
                    int startPos2 = codedInputReader.getPosition();
                    int count = 0;
                    while (codedInputReader.getBytesUntilLimit() > 0) {
                        codedInputReader.readInt32();
                        count++;
                    }
                    codedInputReader.rewindToPosition(startPos2);
                    int length3 = this.codes == null ? 0 : this.codes.length;
                    // Example: 2 existing codes and a run holding 3 values give 5 slots; slots 0
                    // and 1 are copied and the loop reads slots 2 to 4. It stops exactly at the
                    // limit because count was taken over the same bytes.
                    int[] packedCodes = new int[(count + length3)];
                    if (length3 != 0) {
                        System.arraycopy(this.codes, 0, packedCodes, 0, length3);
                    }
                    while (length3 < packedCodes.length) {
                        packedCodes[length3] = codedInputReader.readInt32();
                        length3++;
                    }
                    this.codes = packedCodes;
                    // Restores the limit saved before pushLimit, so the outer loop can read past
                    // the run.
                    codedInputReader.popLimit(limit);
                    break;
                case 168:
                    this.sequence = codedInputReader.readInt64();
                    break;
                case 176:
                    this.offset = codedInputReader.readInt64();
                    break;
                case 186:
                    if (this.meta == null) {
                        this.meta = new MetaData();
                    }
                    codedInputReader.readMessage(this.meta);
                    break;
                case 194:
                    this.region = codedInputReader.readString();
                    break;
                default:
                    // An unknown tag that storeUnknownField does not keep ends parsing and returns
                    // the request as read so far.
                    if (super.storeUnknownField(codedInputReader, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputWriter codedOutputWriter) throws IOException {
        if (this.timestamp != 0) {
            codedOutputWriter.writeInt64(1, this.timestamp);
        }
        if (this.host != null && !this.host.equals("")) {
            codedOutputWriter.writeString(2, this.host);
        }
        if (this.tags != null && this.tags.length > 0) {
            for (Label label : this.tags) {
                if (label != null) {
                    codedOutputWriter.writeMessage(3, label);
                }
            }
        }
        if (!Arrays.equals(this.token, FieldArrays.EMPTY_BYTES)) {
            codedOutputWriter.writeBytes(4, this.token);
        }
        if (!Arrays.equals(this.body, FieldArrays.EMPTY_BYTES)) {
            codedOutputWriter.writeBytes(6, this.body);
        }
        if (this.options != null) {
            codedOutputWriter.writeMessage(7, this.options);
        }
        if (this.method != null && !this.method.equals("")) {
            codedOutputWriter.writeString(8, this.method);
        }
        if (this.header != null) {
            codedOutputWriter.writeMessage(9, this.header);
        }
        if (this.secure) {
            codedOutputWriter.writeBool(10, this.secure);
        }
        if (this.priority != 0) {
            codedOutputWriter.writeInt32(11, this.priority);
        }
        if (this.retries != 0) {
            codedOutputWriter.writeInt32(12, this.retries);
        }
        if (this.path != null && !this.path.equals("")) {
            codedOutputWriter.writeString(13, this.path);
        }
        if (this.agent != null && !this.agent.equals("")) {
            codedOutputWriter.writeString(14, this.agent);
        }
        if (this.timeoutMillis != 180000) {
            codedOutputWriter.writeUInt64(15, this.timeoutMillis);
        }
        if (this.blob != null) {
            codedOutputWriter.writeMessage(16, this.blob);
        }
        if (this.deadline != 0) {
            codedOutputWriter.writeInt64(17, this.deadline);
        }
        if (!Arrays.equals(this.signature, FieldArrays.EMPTY_BYTES)) {
            codedOutputWriter.writeBytes(18, this.signature);
        }
        if (this.mode != 0) {
            codedOutputWriter.writeInt32(19, this.mode);
        }
        // codes are written as one tagged varint per element, the form whose two tag bytes per
        // element the size computation counts; mergeFrom accepts both this form and the packed tag
        // 162.
        if (this.codes != null && this.codes.length > 0) {
            for (int code : this.codes) {
                codedOutputWriter.writeInt32(20, code);
            }
        }
        if (this.sequence != 0) {
            codedOutputWriter.writeInt64(21, this.sequence);
        }
        if (this.offset != 0) {
            codedOutputWriter.writeInt64(22, this.offset);
        }
        if (this.meta != null) {
            codedOutputWriter.writeMessage(23, this.meta);
        }
        if (this.region != null && !this.region.equals("")) {
            codedOutputWriter.writeString(24, this.region);
        }
        super.writeTo(codedOutputWriter);
    }

    @Override
    public final ExtendableMessage copy() throws CloneNotSupportedException {
        return (Request) clone();
    }

    @Override
    public final MessageNano copyMessage() throws CloneNotSupportedException {
        return (Request) clone();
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
        if (!(obj instanceof Request)) {
            return false;
        }
        Request request = (Request) obj;
        if (this.timestamp != request.timestamp) {
            result = false;
        } else if (this.deadline != request.deadline) {
            result = false;
        } else if (this.sequence != request.sequence) {
            result = false;
        } else {
            if (this.host == null) {
                if (request.host != null) {
                    return false;
                }
            } else if (!this.host.equals(request.host)) {
                return false;
            }
            if (this.priority != request.priority) {
                result = false;
            } else if (this.retries != request.retries) {
                result = false;
            } else if (this.secure != request.secure) {
                result = false;
            } else if (!ArrayUtil.equals(this.tags, request.tags)) {
                result = false;
            } else if (!Arrays.equals(this.token, request.token)) {
                result = false;
            } else {
                if (this.header == null) {
                    if (request.header != null) {
                        return false;
                    }
                } else if (!this.header.equals(request.header)) {
                    return false;
                }
                if (!Arrays.equals(this.body, request.body)) {
                    result = false;
                } else {
                    if (this.method == null) {
                        if (request.method != null) {
                            return false;
                        }
                    } else if (!this.method.equals(request.method)) {
                        return false;
                    }
                    if (this.path == null) {
                        if (request.path != null) {
                            return false;
                        }
                    } else if (!this.path.equals(request.path)) {
                        return false;
                    }
                    if (this.options == null) {
                        if (request.options != null) {
                            return false;
                        }
                    } else if (!this.options.equals(request.options)) {
                        return false;
                    }
                    if (this.agent == null) {
                        if (request.agent != null) {
                            return false;
                        }
                    } else if (!this.agent.equals(request.agent)) {
                        return false;
                    }
                    if (this.timeoutMillis != request.timeoutMillis) {
                        result = false;
                    } else {
                        if (this.blob == null) {
                            if (request.blob != null) {
                                return false;
                            }
                        } else if (!this.blob.equals(request.blob)) {
                            return false;
                        }
                        if (!Arrays.equals(this.signature, request.signature)) {
                            result = false;
                        } else {
                            if (this.region == null) {
                                if (request.region != null) {
                                    return false;
                                }
                            } else if (!this.region.equals(request.region)) {
                                return false;
                            }
                            if (this.mode != request.mode) {
                                result = false;
                            } else if (!ArrayUtil.equals(this.codes, request.codes)) {
                                result = false;
                            } else if (this.offset != request.offset) {
                                result = false;
                            } else {
                                if (this.meta == null) {
                                    if (request.meta != null) {
                                        return false;
                                    }
                                } else if (!this.meta.equals(request.meta)) {
                                    return false;
                                }
                                // Null and empty unknown-field data count as equal, as both hash
                                // to 0 in hashCode.
                                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                                    if (request.unknownFieldData != null && !request.unknownFieldData.isEmpty()) {
                                        result = false;
                                    }
                                } else {
                                    result = this.unknownFieldData.equals(request.unknownFieldData);
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        hashCode = (((((getClass().getName().hashCode() + 527) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + ((int) (this.deadline ^ (this.deadline >>> 32)))) * 31;
        hashCode = ((hashCode + ((int) (this.sequence ^ (this.sequence >>> 32)))) * 31) + (this.host == null ? 0 : this.host.hashCode());
        hashCode = (((((((((((hashCode * 31) + this.priority) * 31) + this.retries) * 31) + (this.secure ? 1231 : 1237)) * 31) + ArrayUtil.hashCode(this.tags)) * 31) + Arrays.hashCode(this.token)) * 31) + (this.header == null ? 0 : this.header.hashCode());
        hashCode = (((((((hashCode * 31) + Arrays.hashCode(this.body)) * 31) + (this.method == null ? 0 : this.method.hashCode())) * 31) + (this.path == null ? 0 : this.path.hashCode())) * 31) + (this.options == null ? 0 : this.options.hashCode());
        hashCode = (hashCode * 31) + (this.agent == null ? 0 : this.agent.hashCode());
        hashCode = (((((hashCode * 31) + ((int) (this.timeoutMillis ^ (this.timeoutMillis >>> 32)))) * 31) + (this.blob == null ? 0 : this.blob.hashCode())) * 31) + Arrays.hashCode(this.signature);
        hashCode = (hashCode * 31) + (this.region == null ? 0 : this.region.hashCode());
        hashCode = ((((hashCode * 31) + this.mode) * 31) + ArrayUtil.hashCode(this.codes)) * 31;
        hashCode = (((hashCode + ((int) (this.offset ^ (this.offset >>> 32)))) * 31) + (this.meta == null ? 0 : this.meta.hashCode())) * 31;
        return hashCode
                + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }
}
