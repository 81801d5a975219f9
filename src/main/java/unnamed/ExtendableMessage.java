package unnamed;

import java.io.IOException;

/**
 * A message that keeps the fields it does not know and writes them back after its own.
 */
public abstract class ExtendableMessage<M extends ExtendableMessage<M>> extends MessageNano {
    /** The fields read that this message does not know; null while there are none. */
    protected UnknownFieldData unknownFieldData;

    @Override
    protected int computeSerializedSize() {
        // A message with nothing kept has size 0.
        return unknownFieldData == null ? 0 : unknownFieldData.computeSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws IOException {
        if (unknownFieldData != null) {
            unknownFieldData.writeTo(output);
        }
    }

    /**
     * Skips the field whose tag was just read and keeps its bytes. Answers false, keeping nothing,
     * on an end-group tag, which ends the message.
     */
    protected final boolean storeUnknownField(CodedInputReader input, int tag) throws IOException {
        // Taken after the tag was read, so the kept bytes are the value alone; the tag is stored
        // beside them.
        int start = input.getPosition();
        if (!input.skipField(tag)) {
            return false;
        }
        if (unknownFieldData == null) {
            unknownFieldData = new UnknownFieldData();
        }
        unknownFieldData.add(tag, input.getData(start, input.getPosition() - start));
        return true;
    }

    /** A field-by-field copy with its own unknown fields. */
    @SuppressWarnings("unchecked")
    public M copy() throws CloneNotSupportedException {
        M clone = (M) super.copyMessage();
        if (unknownFieldData != null) {
            // Copied so that changing the clone's unknown fields leaves this message's alone.
            clone.unknownFieldData = unknownFieldData.copy();
        }
        return clone;
    }
}
