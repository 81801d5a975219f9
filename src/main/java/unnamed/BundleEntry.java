package unnamed;

import java.io.IOException;

/**
 * A message of ConfigBundle (field 2) whose fields are not known: all that it reads is kept as
 * unknown fields and written back.
 */
public final class BundleEntry extends ExtendableMessage<BundleEntry> {
	/**
	 * volatile makes the double-checked creation below publish the array fully to other threads.
	 */
	private static volatile BundleEntry[] emptyArrayCache;

	public BundleEntry() {
		unknownFieldData = null;
		cachedSize = -1;
	}

	public static BundleEntry[] emptyArray() {
		if (emptyArrayCache == null) {
			synchronized (ArrayUtil.LAZY_INIT_LOCK) {
				if (emptyArrayCache == null) {
					emptyArrayCache = new BundleEntry[0];
				}
			}
		}
		return emptyArrayCache;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputReader reader)
			throws IOException {
		for (;;) {
			int tag = reader.readTag();
			// Tag 0 is the end of the length limit; an end-group tag also stops reading and keeps
			// nothing.
			if (tag == 0 || !super.storeUnknownField(reader, tag)) {
				return this;
			}
		}
	}
}
