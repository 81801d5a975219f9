/*
 * Holds an optional integer (field 1), string (field 2) and nested Condition (field 3), and
 * converts them to and from the tagged wire format; Config keeps a list of these. mergeFrom fills
 * fields as their tags arrive. writeTo emits the present fields in field order before the base
 * class's data, and computeSerializedSize predicts that output. equals and hashCode treat null as
 * absent and compare unknown data too.
 */
package unnamed;

import java.io.IOException;

public final class Entry extends ExtendableMessage<Entry> {
  private static volatile Entry[] cache;

  public Integer index;
  public String code;
  public Condition condition;

  public Entry() {
    index = null;
    code = null;
    condition = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * The same lazily created shared empty array as the other repeated types. All of them lock on
   * ArrayUtil.LAZY_INIT_LOCK.
   */
  public static Entry[] emptyArray() {
    // Lazily initializes the empty array
    if (null == cache) {
      synchronized (ArrayUtil.LAZY_INIT_LOCK) {
        if (null == cache) {
          cache = new Entry[0];
        }
      }
    }
    return cache;
  }

  @Override
  protected final int computeSerializedSize() {
    // Counts base-class data first, then adds each present field's tag and encoded value. For
    // example, an index of 5 takes one tag byte and one varint byte.
    int size = super.computeSerializedSize();
    if (index != null) {
      size += CodedOutputWriter.computeInt32Size(1, index);
    }
    if (code != null) {
      size += CodedOutputWriter.computeStringSize(2, code);
    }
    if (condition != null) {
      size += CodedOutputWriter.computeMessageSize(3, condition);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputReader input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 ends this message's fields.
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 as a varint (1 << 3 | 0).
        case 8: {
          index = input.readInt32();
          break;
        }
        case 18: {
          code = input.readString();
          break;
        }
        // Tag 26 is field 3, length-delimited. An existing condition is merged into rather than
        // replaced, whereas index and code are simply overwritten.
        case 26: {
          if (condition == null) {
            condition = new Condition();
          }
          input.readMessage(condition);
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputWriter output) throws IOException {
    if (index != null) {
      output.writeInt32(1, index);
    }
    if (code != null) {
      output.writeString(2, code);
    }
    if (condition != null) {
      output.writeMessage(3, condition);
    }
    // Base-class data is appended after fields 1 to 3.
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Entry)) {
      return false;
    }
    Entry other = (Entry) o;
    if (index == null) {
      if (other.index != null) {
        return false;
      }
    } else if (!index.equals(other.index)) {
      return false;
    }
    if (code == null) {
      if (other.code != null) {
        return false;
      }
    } else if (!code.equals(other.code)) {
      return false;
    }
    if (condition == null) {
      if (other.condition != null) {
        return false;
      }
    } else if (!condition.equals(other.condition)) {
      return false;
    }
    // Null and empty unknown data count as equal here, and hashCode gives both of them 0.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + getClass().getName().hashCode();
    hashCode = 31 * hashCode + (index == null ? 0 : index.hashCode());
    hashCode = 31 * hashCode + (code == null ? 0 : code.hashCode());
    hashCode = 31 * hashCode + (condition == null ? 0 : condition.hashCode());
    hashCode = 31 * hashCode + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    return hashCode;
  }
}
