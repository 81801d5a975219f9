/*
 * Holds a protocol buffer message with one nested header, a repeated list of nested entries, three
 * byte-array fields and an int32 field, and converts it to and from the wire format.
 * computeSerializedSize and writeTo walk the fields in the same order and skip the same null
 * values, so the computed size matches the bytes written. mergeFrom reads tags until end of input,
 * or until the superclass declines an unhandled tag. It adds to whatever values the message
 * already holds.
 */
package unnamed;

import java.io.IOException;

public final class ConfigBundle extends ExtendableMessage<ConfigBundle> {
	private ConfigHeader header;
	/**
	 * Starts as the shared empty array, and mergeFrom appends to it instead of replacing it. Null
	 * elements are skipped when sizing and when writing.
	 */
	private BundleEntry[] entries;
	private byte[] payload;
	private byte[] signature;
	private Integer version;
	private byte[] extra;

	public ConfigBundle() {
		header = null;
		entries = BundleEntry.emptyArray();
		payload = null;
		signature = null;
		version = null;
		extra = null;
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (header != null) {
			size += CodedOutputWriter.computeMessageSize(1, header);
		}
		if (entries != null && entries.length > 0) {
			for (int i = 0; i < entries.length; i++) {
				BundleEntry entry = entries[i];
				if (entry != null) {
					size += CodedOutputWriter.computeMessageSize(2, entry);
				}
			}
		}
		if (payload != null) {
			size += CodedOutputWriter.computeBytesSize(3, payload);
		}
		if (signature != null) {
			size += CodedOutputWriter.computeBytesSize(4, signature);
		}
		if (version != null) {
			size += CodedOutputWriter.computeInt32Size(5, version.intValue());
		}
		if (extra != null) {
			size += CodedOutputWriter
					.computeBytesSize(6, extra);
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
			// Tag 10 is field 1 with the length-delimited wire type. A repeated occurrence merges
			// into the existing header instead of replacing it.
			case 10: {
				if (header == null) {
					header = new ConfigHeader();
				}
				reader.readMessage(header);
				continue;
			}
			case 18: {
				int arrayLength = FieldArrays.getRepeatedFieldArrayLength(reader,
						18);
				int i;
				if (entries == null) {
					i = 0;
				} else {
					i = entries.length;
				}
				BundleEntry[] newArray = new BundleEntry[i
						+ arrayLength];
				if (i != 0) {
					System.arraycopy(entries, 0, newArray, 0, i);
				}
				// Each entry but the last is followed by a readTag that consumes the repeated tag.
				// The last entry leaves the next tag for the outer loop. For example, with 2
				// existing entries and a run of 3, indexes 2 and 3 are read here and index 4 after
				// the loop.
				for (; i < newArray.length - 1; i++) {
					newArray[i] = new BundleEntry();
					reader.readMessage(newArray[i]);
					reader.readTag();
				}
				newArray[i] = new BundleEntry();
				reader.readMessage(
						newArray[i]);
				entries = newArray;
				continue;
			}
			case 26: {
				payload = reader.readBytes();
				continue;
			}
			case 34: {
				signature = reader.readBytes();
				continue;
			}
			case 40: {
				version = reader.readInt32();
				continue;
			}
			case 50: {
				extra = reader.readBytes();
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
		if (header != null) {
			writer.writeMessage(1, header);
		}
		if (entries != null && entries.length > 0) {
			for (int i = 0; i < entries.length; i++) {
				BundleEntry entry = entries[i];
				if (entry != null) {
					writer.writeMessage(2, entry);
				}
			}
		}
		if (payload != null) {
			writer.writeBytes(3, payload);
		}
		if (signature != null) {
			writer.writeBytes(4, signature);
		}
		if (version != null) {
			writer.writeInt32(5, version.intValue());
		}
		if (extra != null) {
			writer.writeBytes(6, extra);
		}
		super.writeTo(writer);
	}
}
