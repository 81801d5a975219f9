/*
 * Holds one message with an optional nested Target (field 1), Setting (field 2), boolean (field 3)
 * and string (field 4), and converts it to and from the tagged wire format. mergeFrom reads tags
 * until it gets 0 or until the base class turns a tag down. computeSerializedSize predicts the
 * byte count that writeTo produces. equals and hashCode compare the same four fields plus unknown
 * field data. A null field means absent, so it is skipped in size, output, equality and hash
 * alike.
 */
package unnamed;

import java.io.IOException;

public final class Condition extends ExtendableMessage<Condition> {
  /**
   * Shared zero-length array handed out by emptyArray. It is volatile so the unlocked first check
   * sees a fully published array.
   */
  private static volatile Condition[] cache;

  public Target target;
  public Setting setting;
  public Boolean negated;
  public String label;

  public Condition() {
    target = null;
    setting = null;
    negated = null;
    label = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Double-checked lazy init: the synchronized block runs only while the cache is still null, and
   * the second check stops two threads that both saw null from each making an array. Callers then
   * share one instance; Rule's constructor uses it for its initial conditions.
   */
  public static Condition[] emptyArray() {
    // Lazily initializes the empty array
    if (null == cache) {
      synchronized (ArrayUtil.LAZY_INIT_LOCK) {
        if (null == cache) {
          cache = new Condition[0];
        }
      }
    }
    return cache;
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the base class's size so that whatever super.writeTo emits is counted too.
    int size = super.computeSerializedSize();
    if (target != null) {
      size += CodedOutputWriter.computeMessageSize(1, target);
    }
    if (setting != null) {
      size += CodedOutputWriter.computeMessageSize(2, setting);
    }
    if (negated != null) {
      // A bool needs its tag plus one varint byte, so field 3 costs computeTagSize(3) + 1 whether
      // it is true or false.
      size += CodedOutputWriter.computeTagSize(3) + 1;
    }
    if (label != null) {
      size += CodedOutputWriter.computeStringSize(4, label);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputReader input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input has no more fields for this message.
        case 0:
          return this;
        default: {
          // Tags not handled below go to the base class; if it returns false, parsing stops and
          // this message is returned as filled so far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). An existing target is reused, so a
        // second field 1 merges into it instead of replacing it.
        case 10: {
          if (target == null) {
            target = new Target();
          }
          input.readMessage(target);
          break;
        }
        case 18: {
          if (setting == null) {
            setting = new Setting();
          }
          input.readMessage(setting);
          break;
        }
        // Tag 24 is field 3 as a varint (3 << 3 | 0). A later occurrence overwrites an earlier
        // one, and label under tag 34 behaves the same way.
        case 24: {
          negated = input.readBool();
          break;
        }
        case 34: {
          label = input.readString();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputWriter output) throws IOException {
    if (target != null) {
      output.writeMessage(1, target);
    }
    if (setting != null) {
      output.writeMessage(2, setting);
    }
    if (negated != null) {
      output.writeBool(3, negated);
    }
    if (label != null) {
      output.writeString(4, label);
    }
    // Base-class data goes last, after fields 1 to 4 in ascending order.
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Condition)) {
      return false;
    }
    Condition other = (Condition) o;
    if (target == null) {
      if (other.target != null) {
        return false;
      }
    } else if (!target.equals(other.target)) {
      return false;
    }
    if (setting == null) {
      if (other.setting != null) {
        return false;
      }
    } else if (!setting.equals(other.setting)) {
      return false;
    }
    if (negated == null) {
      if (other.negated != null) {
        return false;
      }
    } else if (!negated.equals(other.negated)) {
      return false;
    }
    if (label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!label.equals(other.label)) {
      return false;
    }
    // A null and an empty unknown-field store count as equal, so a parsed message without extras
    // equals a freshly built one.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + getClass().getName().hashCode();
    hashCode = 31 * hashCode + (target == null ? 0 : target.hashCode());
    hashCode = 31 * hashCode + (setting == null ? 0 : setting.hashCode());
    hashCode = 31 * hashCode + (negated == null ? 0 : negated.hashCode());
    hashCode = 31 * hashCode + (label == null ? 0 : label.hashCode());
    // Null and empty unknown data both add 0 here, which keeps the hash in line with equals.
    hashCode = 31 * hashCode + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    return hashCode;
  }
}
