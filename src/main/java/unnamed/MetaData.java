/*
 * Keeps its whole content as raw unknown fields. mergeFrom hands every tag to the inherited
 * unknown-field store until input ends, and equals and hashCode look only at those stored fields.
 */
package unnamed;

import java.io.IOException;

/**
 * A message of Request (field 23) whose fields are not known: all that it reads is kept as unknown
 * fields and written back.
 */
public final class MetaData extends ExtendableMessage implements Cloneable {
    public MetaData() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputReader codedInputReader) throws IOException {
        while (true) {
            int readTag = codedInputReader.readTag();
            // A tag of 0 marks the end of input; a false from storeUnknownField also stops
            // reading. Either way the message is returned with whatever was stored so far.
            if (readTag == 0 || !super.storeUnknownField(codedInputReader, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.copy();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetaData)) {
            return false;
        }
        MetaData metaData = (MetaData) obj;
        // A null store and an empty one count as the same, so a message read from empty input
        // equals a freshly constructed one.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return metaData.unknownFieldData == null || metaData.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(metaData.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Null or empty unknown data adds 0, matching the equals rule that treats those two cases
        // alike.
        return (getClass().getName().hashCode() + 527) * 31
                + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }
}
