/*
 * Holds a protocol buffer message made only of repeated fields (two string lists and three numeric
 * lists) and supports parsing, writing, deep copying, equality and hashing. mergeFrom appends each
 * run of values to the existing array and accepts the numeric lists both unpacked and packed.
 * writeTo and computeSerializedSize use the unpacked layout, with one tag byte per element. clone,
 * copy and copyMessage all route to copyFields, so each copy gets its own non-empty arrays. equals
 * and hashCode cover the five arrays plus unknown field data, treating absent and empty unknown
 * data alike.
 */
package unnamed;

import java.io.IOException;

public final class ListRecord extends ExtendableMessage implements Cloneable {
	private String[] names;
	private String[] aliases;
	private int[] ids;
	private long[] times;
	private long[] offsets;

	public ListRecord() {
		names = FieldArrays.EMPTY_STRING_ARRAY;
		aliases = FieldArrays.EMPTY_STRING_ARRAY;
		ids = FieldArrays.EMPTY_INT_ARRAY;
		times = FieldArrays.EMPTY_LONG_ARRAY;
		offsets = FieldArrays.EMPTY_LONG_ARRAY;
		unknownFieldData = null;
		cachedSize = -1;
	}

	// deep copy: the repeated fields get their own arrays
	private ListRecord copyFields() {
		ListRecord copy;
		try {
			// A CloneNotSupportedException here is turned into an unchecked AssertionError, so
			// copyFields itself declares no checked exception.
			copy = (ListRecord) super.copy();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
		// Only non-empty arrays are cloned. A zero-length array holds no elements that a later
		// write could change through the copy.
		if (names != null && names.length > 0) {
			copy.names = names.clone();
		}
		if (aliases != null && aliases.length > 0) {
			copy.aliases = aliases.clone();
		}
		if (ids != null && ids.length > 0) {
			copy.ids = ids.clone();
		}
		if (times != null && times.length > 0) {
			copy.times = times.clone();
		}
		if (offsets != null && offsets.length > 0) {
			copy.offsets = offsets.clone();
		}
		return copy;
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (names != null && names.length > 0) {
			int dataSize = 0;
			int count = 0;
			for (int i = 0; i < names.length; i++) {
				String element = names[i];
				if (element != null) {
					count++;
					dataSize += CodedOutputWriter.computeStringSizeNoTag(element);
				}
			}
			// Null entries are skipped. Each non-null string adds one tag byte plus its
			// length-prefixed UTF-8 body.
			size = size + dataSize + (count * 1);
		}
		if (aliases != null && aliases.length > 0) {
			int dataSize = 0;
			int count = 0;
			for (int i = 0; i < aliases.length; i++) {
				String element = aliases[i];
				if (element != null) {
					count++;
					dataSize += CodedOutputWriter.computeStringSizeNoTag(element);
				}
			}
			size = size + dataSize + (count * 1);
		}
		if (ids != null && ids.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < ids.length; i++) {
				dataSize += CodedOutputWriter.computeInt32SizeNoTag(ids[i]);
			}
			// Tag 24 fits in one byte, so each id adds one byte plus its varint size. A negative
			// int32 takes ten bytes as a varint.
			size = size + dataSize +
					(ids.length * 1);
		}
		if (times != null && times.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < times.length; i++) {
				dataSize += CodedOutputWriter
						.computeInt64SizeNoTag(times[i]);
			}
			// Longs use the int64 varint size. For example, times {0, 128} add 1+2 data bytes and
			// 2 tag bytes, 5 in all.
			size = size + dataSize +
					(times.length * 1);
		}
		if (offsets != null && offsets.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < offsets.length; i++) {
				dataSize += CodedOutputWriter
						.computeInt64SizeNoTag(offsets[i]);
			}
			size = size + dataSize +
					(offsets.length * 1);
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
			// Tags 10 and 18 are fields 1 and 2 as length-delimited strings. Each run of values is
			// appended after the existing ones.
			case 10: {
				int arrayLength = FieldArrays.getRepeatedFieldArrayLength(reader,
						10);
				int i;
				if (names == null) {
					i = 0;
				} else {
					i = names.length;
				}
				String[] newArray = new String[i
						+ arrayLength];
				if (i != 0) {
					System.arraycopy(names, 0, newArray, 0, i);
				}
				// Every value but the last is followed by a readTag that consumes the repeated tag
				// before the next value. The last value leaves the following tag for the outer
				// loop. With 1 existing name and a run of 2, the new array has 3 slots: index 1 is
				// filled in the loop and index 2 after it.
				for (; i < newArray.length - 1; i++) {
					newArray[i] = reader.readString();
					reader.readTag();
				}
				newArray[i] = reader.readString();
				names = newArray;
				continue;
			}
			case 18: {
				int arrayLength = FieldArrays.getRepeatedFieldArrayLength(reader,
						18);
				int i;
				if (aliases == null) {
					i = 0;
				} else {
					i = aliases.length;
				}
				String[] newArray = new String[i
						+ arrayLength];
				if (i != 0) {
					System.arraycopy(aliases, 0, newArray, 0, i);
				}
				for (; i < newArray.length - 1; i++) {
					newArray[i] = reader.readString();
					reader.readTag();
				}
				newArray[i] = reader.readString();
				aliases = newArray;
				continue;
			}
			// Fields 3, 4 and 5 each arrive either under an unpacked varint tag (24, 32, 40) or
			// under a packed length-delimited tag (26, 34, 42). Both forms append to the same
			// array.
			case 24: {
				int arrayLength = FieldArrays.getRepeatedFieldArrayLength(reader,
						24);
				int i;
				if (ids == null) {
					i = 0;
				} else {
					i = ids.length;
				}
				int[] newArray = new int[i
						+ arrayLength];
				if (i != 0) {
					System.arraycopy(ids, 0, newArray, 0, i);
				}
				for (; i < newArray.length - 1; i++) {
					newArray[i] =
							reader.readInt32();
					reader.readTag();
				}
				newArray[i] = reader.readInt32();
				ids = newArray;
				continue;
			}
			case 26: {
				// packed encoding: count the values first, then read them
				int length =
						reader.pushLimit(reader.readRawVarint32());
				// The counting pass reads values only to learn how many lie before the limit.
				// Rewinding to startPos then reads them again into an array of exact size, and
				// popLimit restores the previous limit.
				int startPos = reader.getPosition();
				int numValues = 0;
				while (reader.getBytesUntilLimit() > 0) {
					reader.readInt32();
					numValues++;
				}
				reader.rewindToPosition(startPos);
				int i;
				if (ids == null) {
					i = 0;
				} else {
					i = ids.length;
				}
				int[] newArray = new int[i
						+ numValues];
				if (i != 0) {
					System.arraycopy(ids, 0, newArray, 0, i);
				}
				for (; i < newArray.length; i++) {
					newArray[i] =
							reader.readInt32();
				}
				ids = newArray;
				reader.popLimit(length);
				continue;
			}
			case 32: {
				int arrayLength = FieldArrays.getRepeatedFieldArrayLength(reader,
						32);
				int i;
				if (times == null) {
					i = 0;
				} else {
					i = times.length;
				}
				long[] newArray = new long[i
						+ arrayLength];
				if (i != 0) {
					System.arraycopy(times, 0, newArray, 0, i);
				}
				for (; i < newArray.length - 1; i++) {
					newArray[i] = reader
							.readInt64();
					reader.readTag();
				}
				newArray[i] = reader
						.readInt64();
				times = newArray;
				continue;
			}
			case 34: {
				// packed encoding: count the values first, then read them
				int length =
						reader.pushLimit(reader.readRawVarint32());
				int startPos = reader.getPosition();
				int numValues = 0;
				while (reader.getBytesUntilLimit() > 0) {
					reader.readInt64();
					numValues++;
				}
				reader.rewindToPosition(startPos);
				int i;
				if (times == null) {
					i = 0;
				} else {
					i = times.length;
				}
				// For example, 2 existing times and a packed block of 3 values give an array of 5,
				// with the new values at indexes 2 to 4.
				long[] newArray = new long[i
						+ numValues];
				if (i != 0) {
					System.arraycopy(times, 0, newArray, 0, i);
				}
				for (; i < newArray.length; i++) {
					newArray[i] = reader
							.readInt64();
				}
				times = newArray;
				reader.popLimit(length);
				continue;
			}
			case 40: {
				int arrayLength = FieldArrays.getRepeatedFieldArrayLength(reader,
						40);
				int i;
				if (offsets == null) {
					i = 0;
				} else {
					i = offsets.length;
				}
				long[] newArray = new long[i
						+ arrayLength];
				if (i != 0) {
					System.arraycopy(offsets, 0, newArray, 0, i);
				}
				for (; i < newArray.length - 1; i++) {
					newArray[i] = reader
							.readInt64();
					reader.readTag();
				}
				newArray[i] = reader
						.readInt64();
				offsets = newArray;
				continue;
			}
			case 42: {
				// packed encoding: count the values first, then read them
				int length =
						reader.pushLimit(reader.readRawVarint32());
				int startPos = reader.getPosition();
				int numValues = 0;
				while (reader.getBytesUntilLimit() > 0) {
					reader.readInt64();
					numValues++;
				}
				reader.rewindToPosition(startPos);
				int i;
				if (offsets == null) {
					i = 0;
				} else {
					i = offsets.length;
				}
				long[] newArray = new long[i
						+ numValues];
				if (i != 0) {
					System.arraycopy(offsets, 0, newArray, 0, i);
				}
				for (; i < newArray.length; i++) {
					newArray[i] = reader
							.readInt64();
				}
				offsets = newArray;
				reader.popLimit(length);
				continue;
			}
			}
			// An unhandled tag goes to the superclass. If it is not stored, parsing ends and the
			// partly merged message is returned.
			if (!super.storeUnknownField(reader, tag)) {
				return this;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputWriter writer) throws IOException {
		// Strings are written in array order with nulls skipped.
		if (names != null && names.length > 0) {
			for (int i = 0; i < names.length; i++) {
				String element = names[i];
				if (element != null) {
					writer.writeString(1, element);
				}
			}
		}
		if (aliases != null && aliases.length > 0) {
			for (int i = 0; i < aliases.length; i++) {
				String element = aliases[i];
				if (element != null) {
					writer.writeString(2, element);
				}
			}
		}
		// Numeric lists are always written unpacked, one tag per value, even if they were read
		// packed.
		if (ids != null && ids.length > 0) {
			for (int i = 0; i < ids.length; i++) {
				writer.writeInt32(3, ids[i]);
			}
		}
		if (times != null && times.length > 0) {
			for (int i = 0; i < times.length; i++) {
				writer.writeInt64(4, times[i]);
			}
		}
		if (offsets != null && offsets.length > 0) {
			for (int i = 0; i < offsets.length; i++) {
				writer.writeInt64(5, offsets[i]);
			}
		}
		super.writeTo(writer);
	}

	@Override
	public final ExtendableMessage copy() throws CloneNotSupportedException {
		// Routes through clone, so copy returns the deep copy built by copyFields.
		return (ListRecord) clone();
	}

	@Override
	public final MessageNano copyMessage() throws CloneNotSupportedException {
		return (ListRecord) clone();
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return copyFields();
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ListRecord)) {
			return false;
		}
		ListRecord other = (ListRecord) obj;
		// The five arrays are compared in field order through ArrayUtil, returning at the first
		// difference.
		if (!ArrayUtil.equals(names, other.names)) {
			return false;
		}
		if (!ArrayUtil.equals(aliases, other.aliases)) {
			return false;
		}
		if (!ArrayUtil.equals(ids, other.ids)) {
			return false;
		}
		if (!ArrayUtil.equals(times, other.times)) {
			return false;
		}
		if (!ArrayUtil.equals(offsets, other.offsets)) {
			return false;
		}
		// missing and empty unknown field data count as equal
		if (unknownFieldData == null || unknownFieldData.isEmpty()) {
			return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
		}
		return unknownFieldData.equals(other.unknownFieldData);
	}

	@Override
	public final int hashCode() {
		// Starts from the class name's hash and folds in each array's hash with 31 as the
		// multiplier; 527 is 17 times 31. Absent or empty unknown data adds 0, which keeps the
		// hash consistent with the equals rule above.
		int code = getClass().getName().hashCode();
		return ((((((code + 527) * 31
				+ ArrayUtil.hashCode(names)) * 31
				+ ArrayUtil.hashCode(aliases)) * 31
				+ ArrayUtil.hashCode(ids)) * 31
				+ ArrayUtil.hashCode(times)) * 31
				+ ArrayUtil.hashCode(offsets)) * 31 + (
				(unknownFieldData == null || unknownFieldData.isEmpty())
				? 0 : unknownFieldData.hashCode());
	}
}
