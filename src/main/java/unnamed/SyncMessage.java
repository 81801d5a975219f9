/*
 * Holds one message record and converts it to and from the protocol buffer wire form.
 * computeSerializedSize and writeTo walk the same fields in the same field-number order with the
 * same null tests, and mergeFrom maps each wire tag back to its field. A field that is added or
 * renumbered must therefore change in all three alike. Input that mergeFrom does not take goes to
 * the base class through storeUnknownField. The base class's own size and bytes join through the
 * super calls at the start of computeSerializedSize and the end of writeTo.
 */
package unnamed;

import java.io.IOException;

/**
 * Message with optional scalar fields (null means absent), one repeated item field and nested
 * messages, kept in step across computeSerializedSize, mergeFrom and writeTo by field number.
 */
public final class SyncMessage extends ExtendableMessage<SyncMessage> {
  /**
   * A boxed field left null is neither counted nor written; a present value, even 0 or an empty
   * string, always is.
   */
  public String name = null;
  public String description = null;
  public Long startTime = null;
  /**
   * Private fields such as endTime can be filled only by mergeFrom, yet they are sized and written
   * like the public ones.
   */
  private Long endTime = null;
  public Long duration = null;
  public Long sequence = null;
  private Long minValue = null;
  private Long maxValue = null;
  private Long offset = null;
  private Long limit = null;
  private Long total = null;
  public Long count = null;
  private String label = null;
  public Long size = null;
  public Long width = null;
  public Long height = null;
  public Long depth = null;
  private Long rank = null;
  private Long score = null;
  public Long weight = null;
  public Long flags = null;
  public Long mask = null;
  public String token = null;
  public String locale = null;
  public Long bytesIn = null;
  public Long bytesOut = null;
  public Long packets = null;
  public String host = null;
  public Long port = null;
  public Long retries = null;
  public Long delay = null;
  /**
   * Nested message fields start null, and mergeFrom creates each one the first time its tag
   * appears.
   */
  private SyncDetails details = null;
  public Long latency = null;
  public Long jitter = null;
  public Long errors = null;
  public Long drops = null;
  /**
   * An empty items array adds nothing to size or output; mergeFrom swaps in a longer array rather
   * than writing into this one.
   */
  public SyncItem[] items = SyncItem.emptyArray();
  public Long amount = null;
  public Long quota = null;
  public String email = null;
  public String title = null;
  public SyncItem meta = null;
  public Long created = null;
  public Long updated = null;
  private Long expires = null;
  private Long issued = null;
  private Long revoked = null;
  public SyncConfig config = null;
  private Long seed = null;
  private Long priority = null;
  public String url = null;
  public Boolean enabled = null;
  private String region = null;
  public Long deadline = null;
  public SyncExtras extras = null;
  /**
   * These Integer fields have no initializer, so they also start null; mergeFrom sets them only to
   * accepted values, mode to 0 through 6 and the others to 0, 1, 2 or 1000.
   */
  public Integer kind;
  public Integer status;
  public Integer level;
  public Integer mode;

  public SyncMessage() {
    super();
    // cachedSize starts at -1, which no real byte count can equal.
    cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the base class's total, then each present field adds its tag plus payload. The
    // result must equal what writeTo emits, so any test or field number changed here needs the
    // same change there. Example: with only name "ab" set, this adds 1 tag byte, 1 length byte and
    // 2 data bytes, which is 4 on top of the base.
    int size = super.computeSerializedSize();
    if (name != null) {
      size += CodedOutputWriter.computeStringSize(1, name);
    }
    if (description != null) {
      size += CodedOutputWriter.computeStringSize(2, description);
    }
    if (startTime != null) {
      // int64 values are sized as varints: startTime 5 costs a 1-byte tag (3×8 = 24) and 1 value
      // byte, while any negative value takes 10 value bytes because it is widened to 64 bits.
      size += CodedOutputWriter.computeInt64Size(3, startTime);
    }
    if (endTime != null) {
      size += CodedOutputWriter.computeInt64Size(4, endTime);
    }
    if (duration != null) {
      size += CodedOutputWriter.computeInt64Size(5, duration);
    }
    if (sequence != null) {
      size += CodedOutputWriter.computeInt64Size(6, sequence);
    }
    if (minValue != null) {
      size += CodedOutputWriter.computeInt64Size(7, minValue);
    }
    if (maxValue != null) {
      size += CodedOutputWriter.computeInt64Size(8, maxValue);
    }
    if (offset != null) {
      size += CodedOutputWriter.computeInt64Size(9, offset);
    }
    if (limit != null) {
      size += CodedOutputWriter.computeInt64Size(10, limit);
    }
    if (total != null) {
      size += CodedOutputWriter.computeInt64Size(11, total);
    }
    if (count != null) {
      size += CodedOutputWriter.computeInt64Size(12, count);
    }
    if (label != null) {
      size += CodedOutputWriter.computeStringSize(13, label);
    }
    // The local named size hides the field, so the field must be reached as this.size; the bare
    // name would mean the running int total.
    if (this.size != null) {
      size += CodedOutputWriter.computeInt64Size(14, this.size);
    }
    if (width != null) {
      size += CodedOutputWriter.computeInt64Size(15, width);
    }
    // Field 16 is the first whose tag, 16×8 = 128, needs two varint bytes, so from height on every
    // tag costs 2 bytes instead of 1.
    if (height != null) {
      size += CodedOutputWriter.computeInt64Size(16, height);
    }
    if (depth != null) {
      size += CodedOutputWriter.computeInt64Size(17, depth);
    }
    if (rank != null) {
      size += CodedOutputWriter.computeInt64Size(18, rank);
    }
    if (score != null) {
      size += CodedOutputWriter.computeInt64Size(19, score);
    }
    if (weight != null) {
      size += CodedOutputWriter.computeInt64Size(20, weight);
    }
    // priority is declared near the end but sits at field 21, between weight and flags. The order
    // here follows field numbers, and writeTo and mergeFrom (tag 21×8 = 168) use the same number.
    if (priority != null) {
      size += CodedOutputWriter.computeInt64Size(21, priority);
    }
    if (flags != null) {
      size += CodedOutputWriter.computeInt64Size(22, flags);
    }
    if (mask != null) {
      size += CodedOutputWriter.computeInt64Size(23, mask);
    }
    if (url != null) {
      size += CodedOutputWriter.computeStringSize(24, url);
    }
    if (deadline != null) {
      size += CodedOutputWriter.computeInt64Size(25, deadline);
    }
    if (mode != null) {
      size += CodedOutputWriter.computeInt32Size(26, mode);
    }
    if (token != null) {
      size += CodedOutputWriter.computeStringSize(27, token);
    }
    if (enabled != null) {
      // a bool always takes one byte after its tag
      size += CodedOutputWriter.computeTagSize(28) + 1;
    }
    if (locale != null) {
      size += CodedOutputWriter.computeStringSize(29, locale);
    }
    if (region != null) {
      size += CodedOutputWriter.computeStringSize(30, region);
    }
    if (bytesIn != null) {
      size += CodedOutputWriter.computeInt64Size(31, bytesIn);
    }
    if (bytesOut != null) {
      size += CodedOutputWriter.computeInt64Size(32, bytesOut);
    }
    if (packets != null) {
      size += CodedOutputWriter.computeInt64Size(33, packets);
    }
    if (host != null) {
      size += CodedOutputWriter.computeStringSize(34, host);
    }
    if (port != null) {
      size += CodedOutputWriter.computeInt64Size(35, port);
    }
    if (retries != null) {
      size += CodedOutputWriter.computeInt64Size(36, retries);
    }
    if (delay != null) {
      size += CodedOutputWriter.computeInt64Size(37, delay);
    }
    // A nested message counts a tag, a length prefix and its own serialized size.
    if (details != null) {
      size += CodedOutputWriter.computeMessageSize(38, details);
    }
    if (latency != null) {
      size += CodedOutputWriter.computeInt64Size(39, latency);
    }
    if (jitter != null) {
      size += CodedOutputWriter.computeInt64Size(40, jitter);
    }
    if (errors != null) {
      size += CodedOutputWriter.computeInt64Size(41, errors);
    }
    if (drops != null) {
      size += CodedOutputWriter.computeInt64Size(42, drops);
    }
    // Each non-null item adds its own tag and length, so three items cost three tags; null slots
    // are skipped here just as writeTo skips them.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        SyncItem element = items[i];
        if (element != null) {
          size += CodedOutputWriter.computeMessageSize(43, element);
        }
      }
    }
    if (amount != null) {
      size += CodedOutputWriter.computeInt64Size(44, amount);
    }
    if (quota != null) {
      size += CodedOutputWriter.computeInt64Size(45, quota);
    }
    if (email != null) {
      size += CodedOutputWriter.computeStringSize(46, email);
    }
    if (title != null) {
      size += CodedOutputWriter.computeStringSize(47, title);
    }
    if (kind != null) {
      size += CodedOutputWriter.computeInt32Size(48, kind);
    }
    if (status != null) {
      size += CodedOutputWriter.computeInt32Size(49, status);
    }
    if (meta != null) {
      size += CodedOutputWriter.computeMessageSize(50, meta);
    }
    if (created != null) {
      size += CodedOutputWriter.computeInt64Size(51, created);
    }
    if (updated != null) {
      size += CodedOutputWriter.computeInt64Size(52, updated);
    }
    if (expires != null) {
      size += CodedOutputWriter.computeInt64Size(53, expires);
    }
    if (issued != null) {
      size += CodedOutputWriter.computeInt64Size(54, issued);
    }
    if (revoked != null) {
      size += CodedOutputWriter.computeInt64Size(55, revoked);
    }
    if (level != null) {
      size += CodedOutputWriter.computeInt32Size(56, level);
    }
    if (config != null) {
      size += CodedOutputWriter.computeMessageSize(57, config);
    }
    if (seed != null) {
      size += CodedOutputWriter.computeInt64Size(58, seed);
    }
    // extras uses field 201, whose tag 201×8+2 = 1610 still fits in two varint bytes.
    if (extras != null) {
      size += CodedOutputWriter.computeMessageSize(201, extras);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputReader input) throws IOException {
    // Each tag is the field number times 8 plus a wire type: 0 for varints and 2 for
    // length-delimited data. So name (field 1, string) arrives as 10 and startTime (field 3,
    // int64) as 24. A scalar seen twice keeps the later value, and a nested message seen twice is
    // merged into the existing object.
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 ends parsing and returns the message as filled so far.
        case 0:
          return this;
        // Unlisted tags land here, including a known field number with an unexpected wire type,
        // such as name sent as a varint (tag 8). If storeUnknownField returns false, parsing stops
        // and returns this.
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          name = input.readString();
          break;
        }
        case 18: {
          description = input.readString();
          break;
        }
        case 24: {
          // Boxing with Long.valueOf makes a received 0 present rather than null, so writeTo sends
          // it back.
          startTime = Long.valueOf(input.readInt64());
          break;
        }
        case 32: {
          endTime = Long.valueOf(input.readInt64());
          break;
        }
        case 40: {
          duration = Long.valueOf(input.readInt64());
          break;
        }
        case 48: {
          sequence = Long.valueOf(input.readInt64());
          break;
        }
        case 56: {
          minValue = Long.valueOf(input.readInt64());
          break;
        }
        case 64: {
          maxValue = Long.valueOf(input.readInt64());
          break;
        }
        case 72: {
          offset = Long.valueOf(input.readInt64());
          break;
        }
        case 80: {
          limit = Long.valueOf(input.readInt64());
          break;
        }
        case 88: {
          total = Long.valueOf(input.readInt64());
          break;
        }
        case 96: {
          count = Long.valueOf(input.readInt64());
          break;
        }
        case 106: {
          label = input.readString();
          break;
        }
        case 112: {
          size = Long.valueOf(input.readInt64());
          break;
        }
        case 120: {
          width = Long.valueOf(input.readInt64());
          break;
        }
        case 128: {
          height = Long.valueOf(input.readInt64());
          break;
        }
        case 136: {
          depth = Long.valueOf(input.readInt64());
          break;
        }
        case 144: {
          rank = Long.valueOf(input.readInt64());
          break;
        }
        case 152: {
          score = Long.valueOf(input.readInt64());
          break;
        }
        case 160: {
          weight = Long.valueOf(input.readInt64());
          break;
        }
        case 168: {
          priority = Long.valueOf(input.readInt64());
          break;
        }
        case 176: {
          flags = Long.valueOf(input.readInt64());
          break;
        }
        case 184: {
          mask = Long.valueOf(input.readInt64());
          break;
        }
        case 194: {
          url = input.readString();
          break;
        }
        case 200: {
          deadline = Long.valueOf(input.readInt64());
          break;
        }
        case 208: {
          // The position is taken before the value so that a rejected value can be read again.
          int position = input.getPosition();
          int value = input.readInt32();
          // mode takes only 0 through 6. A value such as 9 leaves mode as it was, and after the
          // rewind storeUnknownField re-reads that value under the same tag.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              mode = value;
              break;
            default:
              // unknown enum value: keep it as an unknown field
              input.rewindToPosition(position);
              // Parsing goes on after this call whatever it returns, unlike the default branch.
              storeUnknownField(input, tag);
              break;
          }
          break;
        }
        case 218: {
          token = input.readString();
          break;
        }
        case 224: {
          enabled = Boolean.valueOf(input.readBool());
          break;
        }
        case 234: {
          locale = input.readString();
          break;
        }
        case 242: {
          region = input.readString();
          break;
        }
        case 248: {
          bytesIn = Long.valueOf(input.readInt64());
          break;
        }
        case 256: {
          bytesOut = Long.valueOf(input.readInt64());
          break;
        }
        case 264: {
          packets = Long.valueOf(input.readInt64());
          break;
        }
        case 274: {
          host = input.readString();
          break;
        }
        case 280: {
          port = Long.valueOf(input.readInt64());
          break;
        }
        case 288: {
          retries = Long.valueOf(input.readInt64());
          break;
        }
        case 296: {
          delay = Long.valueOf(input.readInt64());
          break;
        }
        // details is created only the first time; a later tag 306 (38×8+2) merges into the same
        // object instead of replacing it.
        case 306: {
          if (details == null) {
            details = new SyncDetails();
          }
          input.readMessage(details);
          break;
        }
        case 312: {
          latency = Long.valueOf(input.readInt64());
          break;
        }
        case 320: {
          jitter = Long.valueOf(input.readInt64());
          break;
        }
        case 328: {
          errors = Long.valueOf(input.readInt64());
          break;
        }
        case 336: {
          drops = Long.valueOf(input.readInt64());
          break;
        }
        case 346: {
          // arrayLength is the number of slots added for this run of tag 346. Example: with 2
          // items held and arrayLength 3, newArray has 5 slots and the old 2 are copied. Slots 2
          // and 3 are each read and followed by readTag, which consumes the next item's tag. Slot
          // 4 is read below without one, so the outer loop's readTag gets whatever follows the
          // run.
          int arrayLength = FieldArrays.getRepeatedFieldArrayLength(input, 346);
          int length = items == null ? 0 : items.length;
          SyncItem[] newArray = new SyncItem[length + arrayLength];
          if (length != 0) {
            System.arraycopy(items, 0, newArray, 0, length);
          }
          // The tag read inside this loop is discarded unchecked, so each of these slots relies on
          // the next tag being 346 again.
          while (length < newArray.length - 1) {
            newArray[length] = new SyncItem();
            input.readMessage(newArray[length]);
            input.readTag();
            length++;
          }
          newArray[length] = new SyncItem();
          input.readMessage(newArray[length]);
          // The field is replaced only after every item is read, so a read that throws leaves
          // items as it was.
          items = newArray;
          break;
        }
        case 352: {
          amount = Long.valueOf(input.readInt64());
          break;
        }
        case 360: {
          quota = Long.valueOf(input.readInt64());
          break;
        }
        case 370: {
          email = input.readString();
          break;
        }
        case 378: {
          title = input.readString();
          break;
        }
        // kind accepts 0, 1, 2 and 1000. Any other value is kept as unknown data in the same way
        // as mode, and kind keeps its previous value.
        case 384: {
          int position = input.getPosition();
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 1000:
              kind = value;
              break;
            default:
              input.rewindToPosition(position);
              storeUnknownField(input, tag);
              break;
          }
          break;
        }
        case 392: {
          int position = input.getPosition();
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 1000:
              status = value;
              break;
            default:
              input.rewindToPosition(position);
              storeUnknownField(input, tag);
              break;
          }
          break;
        }
        // meta is a single SyncItem merged in place, whereas field 43 turns each occurrence into a
        // new element of items.
        case 402: {
          if (meta == null) {
            meta = new SyncItem();
          }
          input.readMessage(meta);
          break;
        }
        case 408: {
          created = Long.valueOf(input.readInt64());
          break;
        }
        case 416: {
          updated = Long.valueOf(input.readInt64());
          break;
        }
        case 424: {
          expires = Long.valueOf(input.readInt64());
          break;
        }
        case 432: {
          issued = Long.valueOf(input.readInt64());
          break;
        }
        case 440: {
          revoked = Long.valueOf(input.readInt64());
          break;
        }
        case 448: {
          int position = input.getPosition();
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 1000:
              level = value;
              break;
            default:
              input.rewindToPosition(position);
              storeUnknownField(input, tag);
              break;
          }
          break;
        }
        case 458: {
          if (config == null) {
            config = new SyncConfig();
          }
          input.readMessage(config);
          break;
        }
        case 464: {
          seed = Long.valueOf(input.readInt64());
          break;
        }
        // extras at field 201 arrives under tag 201×8+2 = 1610.
        case 1610: {
          if (extras == null) {
            extras = new SyncExtras();
          }
          input.readMessage(extras);
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputWriter output) throws IOException {
    // Fields go out in the order and under the null tests that computeSerializedSize uses, so the
    // size it reported matches these bytes.
    if (name != null) {
      output.writeString(1, name);
    }
    if (description != null) {
      output.writeString(2, description);
    }
    if (startTime != null) {
      output.writeInt64(3, startTime);
    }
    if (endTime != null) {
      output.writeInt64(4, endTime);
    }
    if (duration != null) {
      output.writeInt64(5, duration);
    }
    if (sequence != null) {
      output.writeInt64(6, sequence);
    }
    if (minValue != null) {
      output.writeInt64(7, minValue);
    }
    if (maxValue != null) {
      output.writeInt64(8, maxValue);
    }
    if (offset != null) {
      output.writeInt64(9, offset);
    }
    if (limit != null) {
      output.writeInt64(10, limit);
    }
    if (total != null) {
      output.writeInt64(11, total);
    }
    if (count != null) {
      output.writeInt64(12, count);
    }
    if (label != null) {
      output.writeString(13, label);
    }
    // writeTo has no local named size, so size here is the field.
    if (size != null) {
      output.writeInt64(14, size);
    }
    if (width != null) {
      output.writeInt64(15, width);
    }
    if (height != null) {
      output.writeInt64(16, height);
    }
    if (depth != null) {
      output.writeInt64(17, depth);
    }
    if (rank != null) {
      output.writeInt64(18, rank);
    }
    if (score != null) {
      output.writeInt64(19, score);
    }
    if (weight != null) {
      output.writeInt64(20, weight);
    }
    if (priority != null) {
      output.writeInt64(21, priority);
    }
    if (flags != null) {
      output.writeInt64(22, flags);
    }
    if (mask != null) {
      output.writeInt64(23, mask);
    }
    if (url != null) {
      output.writeString(24, url);
    }
    if (deadline != null) {
      output.writeInt64(25, deadline);
    }
    if (mode != null) {
      output.writeInt32(26, mode);
    }
    if (token != null) {
      output.writeString(27, token);
    }
    // writeBool emits one value byte after tag 28, the byte computeSerializedSize counts as 1.
    if (enabled != null) {
      output.writeBool(28, enabled);
    }
    if (locale != null) {
      output.writeString(29, locale);
    }
    if (region != null) {
      output.writeString(30, region);
    }
    if (bytesIn != null) {
      output.writeInt64(31, bytesIn);
    }
    if (bytesOut != null) {
      output.writeInt64(32, bytesOut);
    }
    if (packets != null) {
      output.writeInt64(33, packets);
    }
    if (host != null) {
      output.writeString(34, host);
    }
    if (port != null) {
      output.writeInt64(35, port);
    }
    if (retries != null) {
      output.writeInt64(36, retries);
    }
    if (delay != null) {
      output.writeInt64(37, delay);
    }
    if (details != null) {
      output.writeMessage(38, details);
    }
    if (latency != null) {
      output.writeInt64(39, latency);
    }
    if (jitter != null) {
      output.writeInt64(40, jitter);
    }
    if (errors != null) {
      output.writeInt64(41, errors);
    }
    if (drops != null) {
      output.writeInt64(42, drops);
    }
    // Writes one field-43 message per non-null item in array order. A reader sees repeated tag
    // 346, and mergeFrom rebuilds the array in the same order without the null slots.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        SyncItem element = items[i];
        if (element != null) {
          output.writeMessage(43, element);
        }
      }
    }
    if (amount != null) {
      output.writeInt64(44, amount);
    }
    if (quota != null) {
      output.writeInt64(45, quota);
    }
    if (email != null) {
      output.writeString(46, email);
    }
    if (title != null) {
      output.writeString(47, title);
    }
    if (kind != null) {
      output.writeInt32(48, kind);
    }
    if (status != null) {
      output.writeInt32(49, status);
    }
    if (meta != null) {
      output.writeMessage(50, meta);
    }
    if (created != null) {
      output.writeInt64(51, created);
    }
    if (updated != null) {
      output.writeInt64(52, updated);
    }
    if (expires != null) {
      output.writeInt64(53, expires);
    }
    if (issued != null) {
      output.writeInt64(54, issued);
    }
    if (revoked != null) {
      output.writeInt64(55, revoked);
    }
    if (level != null) {
      output.writeInt32(56, level);
    }
    if (config != null) {
      output.writeMessage(57, config);
    }
    if (seed != null) {
      output.writeInt64(58, seed);
    }
    if (extras != null) {
      output.writeMessage(201, extras);
    }
    // The base class's part is written after every declared field; computeSerializedSize counts it
    // first, which is fine since the size is a sum.
    super.writeTo(output);
  }
}
