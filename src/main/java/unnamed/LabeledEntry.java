/*
 * Holds a protocol buffer message with scalar, string, nested-message, enum and repeated fields,
 * and converts it to and from the wire format. mergeFrom accepts the int codes either as one tag
 * per value or packed in one length-delimited block. writeTo always emits one tag per value, and
 * computeSerializedSize counts that same unpacked layout. Each run of repeated values grows its
 * field by copying into a new, larger array. level is sized and written without a null check, so
 * it must be set before either call.
 */
package unnamed;

import java.io.IOException;

public final class LabeledEntry extends ExtendableMessage<LabeledEntry> {
	/**
	 * A lazily built zero-length array shared by all callers. It is created under a lock with a
	 * second null check, so only one instance is published, and volatile makes that array visible
	 * to other threads.
	 */
	private static volatile LabeledEntry[] emptyArrayCache;
	public Integer level;
	public String label;
	public EntryMeta meta;
	private ConfigBundle detail;
	private Integer rank;
	private int[] codes;
	private String note;
	public Integer mode;
	public String[] tags;

	public LabeledEntry() {
		level = null;
		label = null;
		meta = null;
		detail = null;
		rank = null;
		codes = FieldArrays.EMPTY_INT_ARRAY;
		note = null;
		mode = null;
		tags = FieldArrays.EMPTY_STRING_ARRAY;
		unknownFieldData = null;
		cachedSize = -1;
	}

	public static LabeledEntry[] emptyArray() {
		if (emptyArrayCache == null) {
			synchronized (ArrayUtil.LAZY_INIT_LOCK) {
				if (emptyArrayCache == null) {
					emptyArrayCache = new LabeledEntry[0];
				}
			}
		}
		return emptyArrayCache;
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		size += CodedOutputWriter.computeInt32Size(1, level.intValue());
		if (label != null) {
			size += CodedOutputWriter.computeStringSize(2, label);
		}
		if (meta != null) {
			size += CodedOutputWriter.computeMessageSize(3, meta);
		}
		if (detail != null) {
			size += CodedOutputWriter.computeMessageSize(4, detail);
		}
		if (rank != null) {
			size += CodedOutputWriter.computeInt32Size(5, rank.intValue());
		}
		if (codes != null && codes.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < codes.length; i++) {
				dataSize += CodedOutputWriter.computeInt32SizeNoTag(codes[i]);
			}
			// Each code costs one tag byte, because tag 48 fits in a single varint byte, plus its
			// varint body. For example, codes {1, 300} add 1+2 data bytes and 2 tag bytes, 5 in
			// all.
			size = size + dataSize +
					(codes.length * 1);
		}
		if (note != null) {
			size += CodedOutputWriter.computeStringSize(7, note);
		}
		if (mode != null) {
			size += CodedOutputWriter.computeInt32Size(8, mode.intValue());
		}
		if (tags != null && tags.length > 0) {
			int dataSize = 0;
			int count = 0;
			for (int i = 0; i < tags.length; i++) {
				String element = tags[i];
				if (element != null) {
					count++;
					dataSize += CodedOutputWriter.computeStringSizeNoTag(element);
				}
			}
			// Null tags are skipped, so only non-null elements add their one-byte tag and
			// length-prefixed body.
			size = size + dataSize + (count * 1);
		}
		return size;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputReader reader)
			throws IOException {
		for (;;) {
			int tag = reader.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				level = reader.readInt32();
				continue;
			}
			case 18: {
				label = reader.readString();
				continue;
			}
			case 26: {
				if (meta == null) {
					meta = new EntryMeta();
				}
				reader.readMessage(meta);
				continue;
			}
			case 34: {
				if (detail == null) {
					detail = new ConfigBundle();
				}
				reader.readMessage(detail);
				continue;
			}
			case 40: {
				rank = reader.readInt32();
				continue;
			}
			case 48: {
				int arrayLength = FieldArrays.getRepeatedFieldArrayLength(reader,
						48);
				int i;
				if (codes == null) {
					i = 0;
				} else {
					i = codes.length;
				}
				int[] newArray = new int[i
						+ arrayLength];
				if (i != 0) {
					System.arraycopy(codes, 0, newArray, 0, i);
				}
				// Every value but the last is followed by a readTag that consumes the next
				// repeated tag. The last value leaves the following tag for the outer loop's
				// readTag.
				for (; i < newArray.length - 1; i++) {
					newArray[i] =
							reader.readInt32();
					reader.readTag();
				}
				newArray[i] = reader.readInt32();
				codes = newArray;
				continue;
			}
			case 50: {
				// packed encoding: count the values first, then read them
				int length =
						reader.pushLimit(reader.readRawVarint32());
				int startPos = reader.getPosition();
				int numValues = 0;
				while (reader.getBytesUntilLimit() > 0) {
					reader.readInt32();
					numValues++;
				}
				// Rewinding to startPos after the counting pass lets the same bytes be read again
				// into an array of exact size. popLimit then restores the limit saved by
				// pushLimit.
				reader.rewindToPosition(startPos);
				int i;
				if (codes == null) {
					i = 0;
				} else {
					i = codes.length;
				}
				int[] newArray = new int[i
						+ numValues];
				if (i != 0) {
					System.arraycopy(codes, 0, newArray, 0, i);
				}
				for (; i < newArray.length; i++) {
					newArray[i] =
							reader.readInt32();
				}
				codes = newArray;
				reader.popLimit(length);
				continue;
			}
			case 58: {
				note = reader.readString();
				continue;
			}
			case 64: {
				// The position before the varint is saved so the default branch can rewind and
				// hand the whole value to storeUnknownField.
				int pos = reader.getPosition();
				int enumValue = reader.readInt32();
				// Only values 0 through 3 are accepted into mode. For example, a value of 5 leaves
				// mode unchanged.
				switch (enumValue) {
				case 3:
				case 2:
				case 1:
				case 0:
					mode = Integer.valueOf(enumValue);
					break;
				default:
					// unrecognized enum value: keep it as an unknown field
					reader.rewindToPosition(pos);
					storeUnknownField(reader, tag);
					break;
				}
				continue;
			}
			case 74: {
				int arrayLength = FieldArrays.getRepeatedFieldArrayLength(reader,
						74);
				int i;
				if (tags == null) {
					i = 0;
				} else {
					i = tags.length;
				}
				String[] newArray = new String[i
						+ arrayLength];
				if (i != 0) {
					System.arraycopy(tags, 0, newArray, 0, i);
				}
				for (; i < newArray.length - 1; i++) {
					newArray[i] = reader.readString();
					reader.readTag();
				}
				newArray[i] = reader.readString();
				tags = newArray;
				continue;
			}
			}
			if (!super.storeUnknownField(reader, tag)) {
				return this;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputWriter writer) throws IOException {
		writer.writeInt32(1, level.intValue());
		if (label != null) {
			writer.writeString(2, label);
		}
		if (meta != null) {
			writer.writeMessage(3, meta);
		}
		if (detail != null) {
			writer.writeMessage(4, detail);
		}
		if (rank != null) {
			writer.writeInt32(5, rank.intValue());
		}
		// Codes are written unpacked under tag 48 whichever encoding they were read from, matching
		// the size counted above.
		if (codes != null && codes.length > 0) {
			for (int i = 0; i < codes.length; i++) {
				writer.writeInt32(6, codes[i]);
			}
		}
		if (note != null) {
			writer.writeString(7, note);
		}
		if (mode != null) {
			writer.writeInt32(8, mode.intValue());
		}
		if (tags != null && tags.length > 0) {
			for (int i = 0; i < tags.length; i++) {
				String element = tags[i];
				if (element != null) {
					writer.writeString(9, element);
				}
			}
		}
		super.writeTo(writer);
	}
}
