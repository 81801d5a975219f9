package unnamed;

import java.io.IOException;

/**
 * A message of LabeledEntry (field 3) whose fields are not known: all that it reads is kept as
 * unknown fields and written back.
 */
public final class EntryMeta extends ExtendableMessage<EntryMeta> {
	public EntryMeta() {
		unknownFieldData = null;
		cachedSize = -1;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputReader reader)
			throws IOException {
		for (;;) {
			int tag = reader.readTag();
			// Tag 0 is the end of the limit; an end-group tag also stops reading and keeps
			// nothing.
			if (tag == 0 || !super.storeUnknownField(reader, tag)) {
				return this;
			}
		}
	}
}
