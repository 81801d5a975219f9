/*
 * Holds an optional integer code whose parsed values are limited to 0 through 6 (field 1), a
 * string (field 2), a boolean (field 3) and a list of strings (field 4), and converts them to and
 * from the tagged wire format; Condition holds one. mergeFrom appends parsed strings to the
 * existing list and passes field-1 values it does not accept to the unknown-field store.
 * computeSerializedSize counts what writeTo emits, including one tag per non-null string.
 */
package unnamed;

import java.io.IOException;

public final class Target extends ExtendableMessage<Target> {
  public Integer kind;
  public String path;
  public Boolean active;
  public String[] args;

  public Target() {
    kind = null;
    path = null;
    active = null;
    // Starts as a shared empty String array, so the first parsed string copies nothing.
    args = FieldArrays.EMPTY_STRING_ARRAY;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (kind != null) {
      size += CodedOutputWriter.computeInt32Size(1, kind);
    }
    if (path != null) {
      size += CodedOutputWriter.computeStringSize(2, path);
    }
    if (active != null) {
      size += CodedOutputWriter.computeTagSize(3) + 1;
    }
    // Repeated strings are sized as their payloads plus one tag byte each, since field 4's tag
    // (34) fits in one varint byte. For example, {"a", "bc"} gives payloads of 2 and 3 plus 2 tag
    // bytes, for 7; a null element adds neither.
    if (args != null && args.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < args.length; i++) {
        String element = args[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputWriter.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      size += 1 * dataCount;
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
        case 8: {
          // Saves the offset before the value so a rejected value can be read again in full.
          int offset = input.getPosition();
          int value = input.readInt32();
          // Values 0 to 6 set kind. Anything else, such as 9, leaves kind unchanged and is stored
          // as unknown data under tag 8.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              kind = value;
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
        case 18: {
          path = input.readString();
          break;
        }
        case 24: {
          active = input.readBool();
          break;
        }
        // Tag 34 is field 4, length-delimited, and strings are appended to the current list. For
        // example, with 1 stored and a count of 2, slots 1 and 2 of a 3-slot array are filled.
        case 34: {
          int arrayLength = FieldArrays.getRepeatedFieldArrayLength(input, 34);
          int i = args == null ? 0 : args.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(args, 0, newArray, 0, i);
          }
          // readTag after every string except the last consumes the repeated tag. The last string
          // is read outside the loop, so the outer loop reads the next field's tag.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          args = newArray;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputWriter output) throws IOException {
    if (kind != null) {
      output.writeInt32(1, kind);
    }
    if (path != null) {
      output.writeString(2, path);
    }
    if (active != null) {
      output.writeBool(3, active);
    }
    // Each non-null string is written as its own field-4 entry, which matches the size loop above.
    if (args != null && args.length > 0) {
      for (int i = 0; i < args.length; i++) {
        String element = args[i];
        if (element != null) {
          output.writeString(4, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Target)) {
      return false;
    }
    Target other = (Target) o;
    if (kind == null) {
      if (other.kind != null) {
        return false;
      }
    } else if (!kind.equals(other.kind)) {
      return false;
    }
    if (path == null) {
      if (other.path != null) {
        return false;
      }
    } else if (!path.equals(other.path)) {
      return false;
    }
    if (active == null) {
      if (other.active != null) {
        return false;
      }
    } else if (!active.equals(other.active)) {
      return false;
    }
    if (!ArrayUtil.equals(args, other.args)) {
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
    // kind hashes by its int value, the same number that Integer.hashCode would give.
    hashCode = 31 * hashCode + (kind == null ? 0 : kind.intValue());
    hashCode = 31 * hashCode + (path == null ? 0 : path.hashCode());
    hashCode = 31 * hashCode + (active == null ? 0 : active.hashCode());
    hashCode = 31 * hashCode + ArrayUtil.hashCode(args);
    hashCode = 31 * hashCode + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    return hashCode;
  }
}
