/*
 * Holds a three-field protocol buffer message (an int32 and two byte arrays) and reads and writes
 * it in field order. Unset (null) fields are left out of both the size and the output.
 */
package unnamed;

import java.io.IOException;

public final class ConfigHeader extends ExtendableMessage<ConfigHeader> {
	private Integer code;
	private byte[] body;
	private byte[] checksum;

	public ConfigHeader() {
		code = null;
		body = null;
		checksum = null;
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (code != null) {
			size += CodedOutputWriter.computeInt32Size(1, code.intValue());
		}
		if (body != null) {
			size += CodedOutputWriter.computeBytesSize(2, body);
		}
		if (checksum != null) {
			size += CodedOutputWriter
					.computeBytesSize(3, checksum);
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
			// A tag is the field number shifted left by three plus the wire type. Here 8 is field
			// 1 as a varint, and 18 and 26 are fields 2 and 3 as length-delimited values.
			case 8: {
				code = reader.readInt32();
				continue;
			}
			case 18: {
				body = reader.readBytes();
				continue;
			}
			case 26: {
				checksum = reader.readBytes();
				continue;
			}
			}
			// Unknown tags go to the superclass. If it declines one, parsing stops and the message
			// is returned as read so far.
			if (!super.storeUnknownField(reader, tag)) {
				return this;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputWriter writer) throws IOException {
		if (code != null) {
			writer.writeInt32(1, code.intValue());
		}
		if (body != null) {
			writer.writeBytes(2, body);
		}
		if (checksum != null) {
			writer.writeBytes(3, checksum);
		}
		super.writeTo(writer);
	}
}
