/*
 * Holds an optional version number plus two growable lists, Entry items (field 2) and Rule items
 * (field 3), and converts them to and from the tagged wire format. Each list starts as the shared
 * empty array of its element type. mergeFrom appends parsed elements to whatever the lists already
 * hold. writeTo and computeSerializedSize walk the same lists and skip null slots, so the two
 * agree on the bytes.
 */
package unnamed;

import java.io.IOException;

public final class Config extends ExtendableMessage<Config> {
  private static volatile Config[] cache;

  public Integer version;
  public Entry[] entries;
  public Rule[] rules;

  public Config() {
    version = null;
    // Both lists start as shared zero-length arrays rather than null, though the size and write
    // loops still accept null.
    entries = Entry.emptyArray();
    rules = Rule.emptyArray();
    unknownFieldData = null;
    cachedSize = -1;
  }

  public static Config[] emptyArray() {
    // Lazily initializes the empty array
    if (null == cache) {
      synchronized (ArrayUtil.LAZY_INIT_LOCK) {
        if (null == cache) {
          cache = new Config[0];
        }
      }
    }
    return cache;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (version != null) {
      size += CodedOutputWriter.computeInt32Size(1, version);
    }
    // Each non-null element costs its own tag plus a length-prefixed body. Null slots are neither
    // counted nor written, so they disappear on a round trip.
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Entry element = entries[i];
        if (element != null) {
          size += CodedOutputWriter.computeMessageSize(2, element);
        }
      }
    }
    if (rules != null && rules.length > 0) {
      for (int i = 0; i < rules.length; i++) {
        Rule element = rules[i];
        if (element != null) {
          size += CodedOutputWriter.computeMessageSize(3, element);
        }
      }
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
          version = input.readInt32();
          break;
        }
        // Tag 18 begins a run of Entry elements (field 2, wire type 2).
        case 18: {
          int arrayLength = FieldArrays.getRepeatedFieldArrayLength(input, 18);
          // New elements are appended after the existing ones, so merging twice concatenates the
          // lists. For example, 2 stored entries and a count of 3 give an array of 5, and slots 2
          // to 4 are filled here.
          int i = entries == null ? 0 : entries.length;
          Entry[] newArray = new Entry[i + arrayLength];
          if (i != 0) {
            System.arraycopy(entries, 0, newArray, 0, i);
          }
          // Every element except the last is followed by readTag, which consumes the repeated tag
          // in front of the next element. The last element is read outside the loop so no tag is
          // consumed after it, leaving the outer loop to read the next field's tag.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Entry();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Entry();
          input.readMessage(newArray[i]);
          entries = newArray;
          break;
        }
        case 26: {
          // Uses the same append-and-read scheme for Rule elements under tag 26 (field 3).
          int arrayLength = FieldArrays.getRepeatedFieldArrayLength(input, 26);
          int i = rules == null ? 0 : rules.length;
          Rule[] newArray = new Rule[i + arrayLength];
          if (i != 0) {
            System.arraycopy(rules, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Rule();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Rule();
          input.readMessage(newArray[i]);
          rules = newArray;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputWriter output) throws IOException {
    if (version != null) {
      output.writeInt32(1, version);
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Entry element = entries[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if (rules != null && rules.length > 0) {
      for (int i = 0; i < rules.length; i++) {
        Rule element = rules[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    // Base-class data is written last, after the version and both lists.
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Config)) {
      return false;
    }
    Config other = (Config) o;
    if (version == null) {
      if (other.version != null) {
        return false;
      }
    } else if (!version.equals(other.version)) {
      return false;
    }
    if (!ArrayUtil.equals(entries, other.entries)) {
      return false;
    }
    if (!ArrayUtil.equals(rules, other.rules)) {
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
    hashCode = 31 * hashCode + (version == null ? 0 : version.hashCode());
    hashCode = 31 * hashCode + ArrayUtil.hashCode(entries);
    hashCode = 31 * hashCode + ArrayUtil.hashCode(rules);
    hashCode = 31 * hashCode + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    return hashCode;
  }
}
