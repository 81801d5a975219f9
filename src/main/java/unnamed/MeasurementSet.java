/*
 * Holds a list of Measurement messages as repeated field 1, and converts it to and from the wire
 * format. samples starts as the shared array from Measurement.emptyArray(). computeSerializedSize
 * and writeTo walk it in the same order and skip null slots, so the size matches the bytes
 * written. mergeFrom appends parsed elements to whatever samples already holds. Unknown fields are
 * kept by the base class for writing and comparison.
 */
package unnamed;

import java.io.IOException;

/**
 * Message holding one repeated field, field 1, of Measurement elements.
 */
public final class MeasurementSet extends ExtendableMessage<MeasurementSet> {
    /**
     * mergeFrom only replaces this with a longer copy, never one that drops elements. Null slots
     * are allowed and are left out of sizing and writing.
     */
    public Measurement[] samples = Measurement.emptyArray();

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.samples != null && this.samples.length > 0) {
            for (int i = 0; i < this.samples.length; i++) {
                Measurement element = this.samples[i];
                if (element != null) {
                    // Each element is length-delimited, so its cost covers the tag, a length
                    // prefix and the element's own serialized size.
                    size += CodedOutputWriter.computeMessageSize(1, element);
                }
            }
            return size;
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
                case 10:
                    // Appends the run of repeated elements to the existing array.
                    int length = FieldArrays.getRepeatedFieldArrayLength(input, 10);
                    int i = this.samples == null ? 0 : this.samples.length;
                    Measurement[] newArray = new Measurement[i + length];
                    if (i != 0) {
                        System.arraycopy(this.samples, 0, newArray, 0, i);
                    }
                    // Every element but the last is read and then followed by readTag, which
                    // consumes the next field-1 tag in the run. The last element is read without
                    // that, so the outer readTag sees whatever field follows. Example: 2 existing
                    // samples and a run of 3 give a 5-slot array; the loop fills slots 2 and 3,
                    // and slot 4 is filled after the loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Measurement();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Measurement();
                    input.readMessage(newArray[i]);
                    this.samples = newArray;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputWriter output) throws IOException {
        if (this.samples != null && this.samples.length > 0) {
            for (int i = 0; i < this.samples.length; i++) {
                Measurement element = this.samples[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (!(o instanceof MeasurementSet)) {
                return false;
            }
            MeasurementSet other = (MeasurementSet) o;
            // Elements are compared in order, so the same measurements in a different order make
            // the sets unequal.
            if (!ArrayUtil.equals(this.samples, other.samples)) {
                return false;
            }
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same scheme as Measurement.hashCode, with the whole array hashed as one value and
        // unknown data counted only when it is non-empty.
        int result = (((getClass().getName().hashCode() + 527) * 31) + ArrayUtil.hashCode(this.samples)) * 31;
        return result + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    public MeasurementSet() {
        this.unknownFieldData = null;
        // -1 marks that no serialized size has been cached yet.
        this.cachedSize = -1;
    }
}
