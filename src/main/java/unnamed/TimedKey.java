/*
 * Holds a two-field protocol buffer message, a string key and an int64 timestamp, and reads and
 * writes it. Null fields are left out of both the size and the output.
 */
package unnamed;

import java.io.IOException;

public final class TimedKey extends ExtendableMessage<TimedKey> {
	public String key;
	public Long timestamp;

	public TimedKey() {
		key = null;
		timestamp = null;
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (key != null) {
			size += CodedOutputWriter.computeStringSize(1, key);
		}
		if (timestamp != null) {
			size += CodedOutputWriter
					.computeInt64Size(2, timestamp.longValue());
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
			case 10: {
				key = reader.readString();
				continue;
			}
			case 16: {
				// Tag 16 is field 2 with the varint wire type. The value is boxed so that writeTo
				// and computeSerializedSize can tell an unset timestamp (null) from zero.
				timestamp = Long.valueOf(reader.readInt64());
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
		if (key != null) {
			writer.writeString(1, key);
		}
		if (timestamp != null) {
			writer.writeInt64(2, timestamp.longValue());
		}
		super.writeTo(writer);
	}
}
