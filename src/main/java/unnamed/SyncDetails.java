package unnamed;

import java.io.IOException;

/**
 * A message of SyncMessage (field 38) whose fields are not known: all that it reads is kept as
 * unknown fields and written back.
 */
public final class SyncDetails extends ExtendableMessage<SyncDetails> {
  public SyncDetails() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputReader m) throws IOException {
    for (;;) {
      // Reading stops at tag 0 (end of input) or when storeUnknownField returns false.
      int tag = m.readTag();
      if (tag == 0 || !super.storeUnknownField(m, tag)) {
        return this;
      }
    }
  }
}
