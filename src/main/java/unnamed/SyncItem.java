package unnamed;

import java.io.IOException;

/**
 * A message of SyncMessage (fields 43 and 50) whose fields are not known: all that it reads is kept
 * as unknown fields and written back.
 */
public final class SyncItem extends ExtendableMessage<SyncItem> {
  /**
   * volatile, so the double-checked lock below hands the finished array to other threads.
   */
  private static volatile SyncItem[] cache;

  public SyncItem() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  public static SyncItem[] emptyArray() {
    // Lazily initializes the empty array
    if (null == cache) {
      synchronized (ArrayUtil.LAZY_INIT_LOCK) {
        if (null == cache) {
          // An empty array can't be changed, so one shared instance serves every caller.
          cache = new SyncItem[0];
        }
      }
    }
    return cache;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputReader m) throws IOException {
    for (;;) {
      int tag = m.readTag();
      if (tag == 0 || !super.storeUnknownField(m, tag)) {
        return this;
      }
    }
  }
}
