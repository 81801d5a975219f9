/*
 * Holds a rule with an optional priority (field 1), name (field 2), a list of Condition items
 * (field 3), a boolean (field 4) and a nested Setting (field 5), and converts it to and from the
 * tagged wire format; Config keeps a list of these. mergeFrom appends parsed conditions to the
 * existing list and merges a repeated Setting into the one already held. computeSerializedSize and
 * writeTo walk the same present fields and non-null list slots, so the predicted size matches the
 * written bytes.
 */
package unnamed;

import java.io.IOException;

public final class Rule extends ExtendableMessage<Rule> {
  private static volatile Rule[] cache;

  public Integer priority;
  public String name;
  public Condition[] conditions;
  /**
   * Unlike the other fields this one is private. In the shown code only mergeFrom assigns it, yet
   * it still counts in size, output, equals and hashCode.
   */
  private Boolean enabled;
  public Setting setting;

  public Rule() {
    priority = null;
    name = null;
    // Starts as the shared empty Condition array, so parsing the first condition copies nothing.
    conditions = Condition.emptyArray();
    enabled = null;
    setting = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  public static Rule[] emptyArray() {
    // Lazily initializes the empty array
    if (null == cache) {
      synchronized (ArrayUtil.LAZY_INIT_LOCK) {
        if (null == cache) {
          cache = new Rule[0];
        }
      }
    }
    return cache;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (priority != null) {
      size += CodedOutputWriter.computeInt32Size(1, priority);
    }
    if (name != null) {
      size += CodedOutputWriter.computeStringSize(2, name);
    }
    // Each non-null condition is sized as its own field-3 message. Null slots add nothing here and
    // are also skipped in writeTo.
    if (conditions != null && conditions.length > 0) {
      for (int i = 0; i < conditions.length; i++) {
        Condition element = conditions[i];
        if (element != null) {
          size += CodedOutputWriter.computeMessageSize(3, element);
        }
      }
    }
    // A bool payload is always one varint byte, which explains the added 1.
    if (enabled != null) {
      size += CodedOutputWriter.computeTagSize(4) + 1;
    }
    if (setting != null) {
      size += CodedOutputWriter.computeMessageSize(5, setting);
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
          priority = input.readInt32();
          break;
        }
        case 18: {
          name = input.readString();
          break;
        }
        // Tag 26 is field 3, length-delimited, and parsed conditions are appended. For example,
        // with 1 stored and a count of 2, the new array has 3 slots and slots 1 and 2 are filled.
        case 26: {
          int arrayLength = FieldArrays.getRepeatedFieldArrayLength(input, 26);
          int i = conditions == null ? 0 : conditions.length;
          Condition[] newArray = new Condition[i + arrayLength];
          if (i != 0) {
            System.arraycopy(conditions, 0, newArray, 0, i);
          }
          // readTag between elements consumes the repeated field-3 tag. No tag is read after the
          // last element, so the outer loop reads the next field's tag.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Condition();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Condition();
          input.readMessage(newArray[i]);
          conditions = newArray;
          break;
        }
        // Tag 32 is field 4 as a varint (4 << 3 | 0).
        case 32: {
          enabled = input.readBool();
          break;
        }
        // Tag 42 is field 5, length-delimited, and an existing setting receives the merged data.
        case 42: {
          if (setting == null) {
            setting = new Setting();
          }
          input.readMessage(setting);
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputWriter output) throws IOException {
    if (priority != null) {
      output.writeInt32(1, priority);
    }
    if (name != null) {
      output.writeString(2, name);
    }
    if (conditions != null && conditions.length > 0) {
      for (int i = 0; i < conditions.length; i++) {
        Condition element = conditions[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    if (enabled != null) {
      output.writeBool(4, enabled);
    }
    if (setting != null) {
      output.writeMessage(5, setting);
    }
    // Base-class data follows fields 1 to 5.
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Rule)) {
      return false;
    }
    Rule other = (Rule) o;
    if (priority == null) {
      if (other.priority != null) {
        return false;
      }
    } else if (!priority.equals(other.priority)) {
      return false;
    }
    if (name == null) {
      if (other.name != null) {
        return false;
      }
    } else if (!name.equals(other.name)) {
      return false;
    }
    if (!ArrayUtil.equals(conditions, other.conditions)) {
      return false;
    }
    if (enabled == null) {
      if (other.enabled != null) {
        return false;
      }
    } else if (!enabled.equals(other.enabled)) {
      return false;
    }
    if (setting == null) {
      if (other.setting != null) {
        return false;
      }
    } else if (!setting.equals(other.setting)) {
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
    hashCode = 31 * hashCode + (priority == null ? 0 : priority.hashCode());
    hashCode = 31 * hashCode + (name == null ? 0 : name.hashCode());
    hashCode = 31 * hashCode + ArrayUtil.hashCode(conditions);
    hashCode = 31 * hashCode + (enabled == null ? 0 : enabled.hashCode());
    hashCode = 31 * hashCode + (setting == null ? 0 : setting.hashCode());
    hashCode = 31 * hashCode + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    return hashCode;
  }
}
