/*
 * Holds a three-field protocol buffer message (an enum-coded status, a string title and a byte
 * array) and reads and writes it in field order. Null fields are left out of both the size and the
 * output.
 */
package unnamed;

import java.io.IOException;

public final class StatusRecord extends ExtendableMessage<StatusRecord> {
	public Integer status;
	public String title;
	public byte[] data;

	public StatusRecord() {
		status = null;
		title = null;
		data = null;
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (status != null) {
			size += CodedOutputWriter.computeInt32Size(1, status.intValue());
		}
		if (title != null) {
			size += CodedOutputWriter.computeStringSize(2, title);
		}
		if (data != null) {
			size += CodedOutputWriter.computeBytesSize(3, data);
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
				// The position before the varint is kept so that an unrecognized value can be
				// rewound and stored whole as an unknown field.
				int pos = reader.getPosition();
				int enumValue = reader.readInt32();
				// Only 0 and 1 are accepted. For example, a value of 2 leaves status as it was and
				// keeps the raw field.
				switch (enumValue) {
				case 1:
				case 0:
					status = Integer.valueOf(enumValue);
					break;
				default:
					// unrecognized enum value: keep it as an unknown field
					reader.rewindToPosition(pos);
					storeUnknownField(reader, tag);
					break;
				}
				continue;
			}
			case 18: {
				title = reader.readString();
				continue;
			}
			case 26: {
				data = reader.readBytes();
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
		if (status != null) {
			writer.writeInt32(1, status.intValue());
		}
		if (title != null) {
			writer.writeString(2, title);
		}
		if (data != null) {
			writer.writeBytes(3, data);
		}
		super.writeTo(writer);
	}
}
