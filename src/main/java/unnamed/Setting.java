/*
 * Holds an optional integer code whose parsed values are limited to 0 through 4 (field 1), a
 * boolean (field 2) and three strings (fields 3 to 5), and converts them to and from the tagged
 * wire format; Rule and Condition each hold one. mergeFrom accepts only those known values for
 * field 1 and passes any other value to the unknown-field store instead of mode.
 * computeSerializedSize predicts what writeTo emits, and equals and hashCode compare all five
 * fields plus unknown data.
 */
package unnamed;

import java.io.IOException;

public final class Setting extends ExtendableMessage<Setting> {
  public Integer mode;
  public Boolean flag;
  public String text;
  public String key;
  public String summary;

  public Setting() {
    mode = null;
    flag = null;
    text = null;
    key = null;
    summary = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (mode != null) {
      size += CodedOutputWriter.computeInt32Size(1, mode);
    }
    if (flag != null) {
      // One tag plus one byte for the bool, whether it is true or false.
      size += CodedOutputWriter.computeTagSize(2) + 1;
    }
    if (text != null) {
      size += CodedOutputWriter.computeStringSize(3, text);
    }
    if (key != null) {
      size += CodedOutputWriter.computeStringSize(4, key);
    }
    if (summary != null) {
      size += CodedOutputWriter.computeStringSize(5, summary);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputReader input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1. The position before the value is saved so that a value not accepted
        // below can be read again as unknown data.
        case 8: {
          int offset = input.getPosition();
          int value = input.readInt32();
          // Only 0 to 4 are stored in mode. For example, a value of 7 leaves mode as it was, and
          // the rewind lets storeUnknownField take the varint 7 under tag 8.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              mode = value;
              break;
            default: {
              // Out-of-range enum value: rewind and keep it as an unknown field
              input.rewindToPosition(offset);
              storeUnknownField(input, tag);
              break;
            }
          }
          break;
        }
        // Tag 16 is field 2 as a varint. Tags 26, 34 and 42 below are fields 3, 4 and 5 as
        // strings, and each later value overwrites an earlier one.
        case 16: {
          flag = input.readBool();
          break;
        }
        case 26: {
          text = input.readString();
          break;
        }
        case 34: {
          key = input.readString();
          break;
        }
        case 42: {
          summary = input.readString();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputWriter output) throws IOException {
    if (mode != null) {
      output.writeInt32(1, mode);
    }
    if (flag != null) {
      output.writeBool(2, flag);
    }
    if (text != null) {
      output.writeString(3, text);
    }
    if (key != null) {
      output.writeString(4, key);
    }
    if (summary != null) {
      output.writeString(5, summary);
    }
    // Base-class data is written after fields 1 to 5.
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Setting)) {
      return false;
    }
    Setting other = (Setting) o;
    if (mode == null) {
      if (other.mode != null) {
        return false;
      }
    } else if (!mode.equals(other.mode)) {
      return false;
    }
    if (flag == null) {
      if (other.flag != null) {
        return false;
      }
    } else if (!flag.equals(other.flag)) {
      return false;
    }
    if (text == null) {
      if (other.text != null) {
        return false;
      }
    } else if (!text.equals(other.text)) {
      return false;
    }
    if (key == null) {
      if (other.key != null) {
        return false;
      }
    } else if (!key.equals(other.key)) {
      return false;
    }
    if (summary == null) {
      if (other.summary != null) {
        return false;
      }
    } else if (!summary.equals(other.summary)) {
      return false;
    }
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + getClass().getName().hashCode();
    // mode hashes by its int value, which equals Integer.hashCode for the same number, so the hash
    // stays consistent with the equals check above.
    hashCode = 31 * hashCode + (mode == null ? 0 : mode.intValue());
    hashCode = 31 * hashCode + (flag == null ? 0 : flag.hashCode());
    hashCode = 31 * hashCode + (text == null ? 0 : text.hashCode());
    hashCode = 31 * hashCode + (key == null ? 0 : key.hashCode());
    hashCode = 31 * hashCode + (summary == null ? 0 : summary.hashCode());
    hashCode = 31 * hashCode + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    return hashCode;
  }
}
