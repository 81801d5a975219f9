/*
 * Holds one measurement record as a protocol buffer message with five optional fields, and
 * converts it to and from the wire format. A null field means unset: computeSerializedSize and
 * writeTo both skip null fields and go through fields 1 to 5 in the same order, so the computed
 * size matches the bytes written. mergeFrom sets only the fields it meets in the input. Any other
 * field is kept by the base class as unknown field data, which is written after the known fields
 * and counted in equals and hashCode.
 */
package unnamed;

import java.io.IOException;

public final class Measurement extends ExtendableMessage<Measurement> {
    // Lazily created shared empty array, see emptyArray().
    private static volatile Measurement[] EMPTY;
    public String label = null;
    public String unit = null;
    public Long timestamp = null;
    /**
     * Unlike the other fields this one is private, so it is set only by mergeFrom and read only
     * inside this class.
     */
    private Float weight = null;
    public Double value = null;

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.label != null) {
            size += CodedOutputWriter.computeStringSize(1, this.label);
        }
        if (this.unit != null) {
            size += CodedOutputWriter.computeStringSize(2, this.unit);
        }
        if (this.timestamp != null) {
            size += CodedOutputWriter.computeInt64Size(3, this.timestamp.longValue());
        }
        if (this.weight != null) {
            // Field 4 is a fixed 32-bit value, so its size is the tag plus exactly 4 bytes
            // whatever the float holds; tag 37 fits in one varint byte, which gives 5 bytes in
            // all.
            size += CodedOutputWriter.computeTagSize(4) + 4;
        }
        if (this.value != null) {
            // Field 5 is fixed 64-bit, so it costs the tag plus 8 bytes: 9 bytes in all, since tag
            // 41 fits in one varint byte.
            size += CodedOutputWriter.computeTagSize(5) + 8;
        }
        return size;
    }

    // Reads fields until the end of input or a tag that cannot be kept as unknown data.
    @Override
    public final MessageNano mergeFrom(CodedInputReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each case is the wire tag, the field number times 8 plus the wire type: 10 and
                // 18 are fields 1 and 2 length-delimited, 24 is field 3 varint, 37 is field 4
                // fixed32 (4*8+5), and 41 is field 5 fixed64 (5*8+1).
                case 10:
                    // Each case assigns rather than merges, so a field that appears twice in the
                    // input keeps its last value.
                    this.label = input.readString();
                    break;
                case 18:
                    this.unit = input.readString();
                    break;
                case 24:
                    this.timestamp = Long.valueOf(input.readInt64());
                    break;
                case 37:
                    // The 4 little-endian bytes are taken as raw IEEE 754 bits and reinterpreted
                    // as a float, not converted numerically.
                    this.weight = Float.valueOf(Float.intBitsToFloat(input.readRawLittleEndian32()));
                    break;
                case 41:
                    this.value = Double.valueOf(Double.longBitsToDouble(input.readRawLittleEndian64()));
                    break;
                default:
                    // When the base class declines to store a tag, parsing stops here and keeps
                    // the fields already read.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputWriter output) throws IOException {
        if (this.label != null) {
            output.writeString(1, this.label);
        }
        if (this.unit != null) {
            output.writeString(2, this.unit);
        }
        if (this.timestamp != null) {
            output.writeInt64(3, this.timestamp.longValue());
        }
        if (this.weight != null) {
            output.writeFloat(4, this.weight.floatValue());
        }
        if (this.value != null) {
            output.writeDouble(5, this.value.doubleValue());
        }
        // Unknown field data goes out after all known fields.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof Measurement) {
                Measurement other = (Measurement) o;
                if (this.label == null) {
                    if (other.label != null) {
                        return false;
                    }
                } else if (!this.label.equals(other.label)) {
                    return false;
                }
                if (this.unit == null) {
                    if (other.unit != null) {
                        return false;
                    }
                } else if (!this.unit.equals(other.unit)) {
                    return false;
                }
                if (this.timestamp == null) {
                    if (other.timestamp != null) {
                        return false;
                    }
                } else if (!this.timestamp.equals(other.timestamp)) {
                    return false;
                }
                // Float.equals and Double.equals compare bit patterns, so two NaN values are equal
                // while 0.0 and -0.0 are not.
                if (this.weight == null) {
                    if (other.weight != null) {
                        return false;
                    }
                } else if (!this.weight.equals(other.weight)) {
                    return false;
                }
                if (this.value == null) {
                    if (other.value != null) {
                        return false;
                    }
                } else if (!this.value.equals(other.value)) {
                    return false;
                }
                // Null and empty unknown data count as the same, so a message parsed with no
                // unknown fields equals a freshly built one.
                return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the class name hash plus 527, then adds each field's hash and multiplies by
        // 31 after each. A null field adds 0, and unknown data counts only when it is non-empty,
        // which matches equals.
        int result = (((getClass().getName().hashCode() + 527) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31;
        result = (result + (this.unit == null ? 0 : this.unit.hashCode())) * 31;
        result = (result + (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 31;
        result = (result + (this.weight == null ? 0 : this.weight.hashCode())) * 31;
        result = (result + (this.value == null ? 0 : this.value.hashCode())) * 31;
        return result + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    public Measurement() {
        this.unknownFieldData = null;
        // -1 is a value no real serialized size can take, so a new message starts with no cached
        // size.
        this.cachedSize = -1;
    }

    /**
     * Double-checked locking on the volatile EMPTY builds the array once. A zero-length array has
     * no slots to change, so every caller can be given the same instance.
     */
    public static Measurement[] emptyArray() {
        if (EMPTY == null) {
            synchronized (ArrayUtil.LAZY_INIT_LOCK) {
                if (EMPTY == null) {
                    EMPTY = new Measurement[0];
                }
            }
        }
        return EMPTY;
    }
}
