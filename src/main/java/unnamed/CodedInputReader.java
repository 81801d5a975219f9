package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads the protobuf wire format from a byte array. Truncated or malformed input throws an
 * IOException.
 */
public final class CodedInputReader {
    private final byte[] buffer;
    private int position;
    /** Reading stops here: the end of the buffer, or of the length-delimited field being read. */
    private int currentLimit;
    private int lastTag;

    public CodedInputReader(byte[] buffer) {
        this.buffer = buffer;
        // Starts limited to the whole buffer; readMessage narrows it for each nested message.
        this.currentLimit = buffer.length;
    }

    /** Reads a field tag; 0 at the end of the input or of the current limit. */
    public int readTag() throws IOException {
        // Reaching the end between fields is normal, so it gives tag 0 rather than an exception.
        if (position == currentLimit) {
            // Cleared so that readMessage can tell a message that ran to its limit from one
            // stopped by an end-group tag.
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        // Field number 0 is not valid on the wire, and 0 must stay free to mean the end.
        if ((lastTag >>> 3) == 0) {
            throw new IOException("Invalid tag " + lastTag);
        }
        return lastTag;
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public long readUInt64() throws IOException {
        return readRawVarint64();
    }

    public boolean readBool() throws IOException {
        // Any non-zero varint reads as true, not only 1.
        return readRawVarint64() != 0;
    }

    public String readString() throws IOException {
        int size = readRawVarint32();
        int start = position;
        // Checked against the limit before the String is made, so a bad or negative size throws
        // instead of reading past the field.
        skipRawBytes(size);
        return new String(buffer, start, size, StandardCharsets.UTF_8);
    }

    public byte[] readBytes() throws IOException {
        int size = readRawVarint32();
        int start = position;
        skipRawBytes(size);
        // A copy, so the result shares nothing with the reader's buffer.
        return getData(start, size);
    }

    /** Reads a length-delimited message into the given one, merging with what it holds. */
    public void readMessage(MessageNano message) throws IOException {
        // The length prefix bounds the nested message, so its readTag returns 0 at its end.
        int oldLimit = pushLimit(readRawVarint32());
        message.mergeFrom(this);
        // lastTag is 0 only when the nested message stopped at its limit.
        if (lastTag != 0) {
            throw new IOException("Message ended with an end-group tag");
        }
        // With lastTag 0, position is at the old limit, so the outer message resumes just after
        // the nested one.
        popLimit(oldLimit);
    }

    /** A varint of up to ten bytes, cut to its low 32 bits (a negative int32 takes ten). */
    public int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    long readRawVarint64() throws IOException {
        long result = 0;
        // At most ten bytes (shifts 0 to 63); an eleventh continuation byte throws. For example,
        // 0xAC 0x02 gives 0x2C | 2 << 7 = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("Malformed varint");
    }

    public int readRawLittleEndian32() throws IOException {
        return (readRawByte() & 0xFF) | (readRawByte() & 0xFF) << 8 | (readRawByte() & 0xFF) << 16
                | (readRawByte() & 0xFF) << 24;
    }

    public long readRawLittleEndian64() throws IOException {
        // Low word first; the mask stops its sign from spilling into the high 32 bits.
        return (readRawLittleEndian32() & 0xFFFFFFFFL) | (long) readRawLittleEndian32() << 32;
    }

    private byte readRawByte() throws IOException {
        if (position == currentLimit) {
            throw new IOException("Truncated message");
        }
        return buffer[position++];
    }

    private void skipRawBytes(int size) throws IOException {
        // A length varint above Integer.MAX_VALUE arrives here negative, so that is rejected too.
        if (size < 0 || size > currentLimit - position) {
            throw new IOException("Truncated message");
        }
        position += size;
    }

    /**
     * Skips the field whose tag was just read, groups included. Answers false on an end-group tag.
     */
    boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                int next;
                do {
                    next = readTag();
                } while (next != 0 && skipField(next));
                // The group must close with wire type 4 for the same field: start tag 11 (field 1)
                // needs end tag 12.
                if (next != ((tag & ~7) | 4)) {
                    throw new IOException("Unterminated group");
                }
                return true;
            case 4:
                // End-group has no data to skip; the caller's group or message ends here.
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw new IOException("Invalid wire type in tag " + tag);
        }
    }

    byte[] getData(int start, int length) {
        return Arrays.copyOfRange(buffer, start, start + length);
    }

    public int getPosition() {
        return position;
    }

    /**
     * No bounds check: only a position taken from getPosition should be handed back.
     */
    public void rewindToPosition(int position) {
        this.position = position;
    }

    /** Limits reading to the next byteLimit bytes; returns the limit to hand back to popLimit. */
    public int pushLimit(int byteLimit) throws IOException {
        // A nested limit can never reach past the enclosing one.
        if (byteLimit < 0 || byteLimit > currentLimit - position) {
            throw new IOException("Truncated message");
        }
        int oldLimit = currentLimit;
        currentLimit = position + byteLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        currentLimit = oldLimit;
    }

    public int getBytesUntilLimit() {
        return currentLimit - position;
    }
}
