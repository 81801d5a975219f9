/*
 * Encodes each field as a tag followed by its value. The tag is the field number shifted left
 * three bits and ORed with the wire type. The value follows as a varint, as fixed little-endian
 * bytes, or as a length prefix and then the bytes. The static size methods count exactly the bytes
 * their matching write methods emit, so a message can size the buffer from getSerializedSize()
 * before writeTo runs. The position only moves forward and there is no reset, so each writer fills
 * one buffer once.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the protobuf wire format into a byte array, which is usually made
 * getSerializedSize() bytes long; writing past its end throws an IOException.
 */
public final class CodedOutputWriter {
    private final byte[] buffer;
    /**
     * Index of the next byte to write, which is also the number of bytes written so far.
     */
    private int position;

    public CodedOutputWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    public void writeInt32(int field, int value) throws IOException {
        writeTag(field, 0);
        // A negative int32 is sign-extended to ten bytes, as int64 readers expect.
        writeRawVarint64(value);
    }

    public void writeInt64(int field, long value) throws IOException {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeUInt64(int field, long value) throws IOException {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeBool(int field, boolean value) throws IOException {
        writeTag(field, 0);
        // A bool is always one byte, 0 or 1, which is already a complete varint.
        writeRawByte(value ? 1 : 0);
    }

    public void writeFloat(int field, float value) throws IOException {
        writeTag(field, 5);
        // The float's bits go out low byte first in exactly four bytes; wire type 5 marks a 32-bit
        // fixed field.
        writeRawLittleEndian(Float.floatToIntBits(value), 4);
    }

    public void writeDouble(int field, double value) throws IOException {
        writeTag(field, 1);
        writeRawLittleEndian(Double.doubleToLongBits(value), 8);
    }

    public void writeString(int field, String value) throws IOException {
        // The length prefix counts UTF-8 bytes, not chars, so "é" costs two bytes.
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBytes(int field, byte[] value) throws IOException {
        writeTag(field, 2);
        writeRawVarint32(value.length);
        writeRawBytes(value);
    }

    public void writeMessage(int field, MessageNano value) throws IOException {
        writeTag(field, 2);
        // getSerializedSize must match what writeTo then writes, or the length prefix disagrees
        // with the bytes that follow it.
        writeRawVarint32(value.getSerializedSize());
        value.writeTo(this);
    }

    public void writeTag(int field, int wireType) throws IOException {
        // For example, field 3 with wire type 2 gives 3<<3|2 = 26, a single byte.
        writeRawVarint32(field << 3 | wireType);
    }

    void writeRawVarint32(int value) throws IOException {
        // Masking to unsigned keeps a negative int at five bytes instead of sign-extending it to
        // ten; tags and lengths take this path.
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    private void writeRawVarint64(long value) throws IOException {
        // Emits seven bits at a time, low group first, setting the high bit while more groups
        // follow; >>> lets a negative long end after ten bytes. For example, 300 gives 0xAC and
        // then 0x02.
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    private void writeRawLittleEndian(long value, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            // Shifting by 8*i, then letting the byte cast drop the higher bits, picks out byte i.
            writeRawByte((int) (value >>> (8 * i)));
        }
    }

    private void writeRawByte(int value) throws IOException {
        if (position == buffer.length) {
            throw new IOException("Out of space");
        }
        buffer[position++] = (byte) value;
    }

    void writeRawBytes(byte[] value) throws IOException {
        // The whole length is checked before copying, so a value that does not fit writes nothing.
        if (value.length > buffer.length - position) {
            throw new IOException("Out of space");
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    public static int computeTagSize(int field) {
        return computeRawVarint32Size(field << 3);
    }

    public static int computeInt32Size(int field, int value) {
        return computeTagSize(field) + computeInt32SizeNoTag(value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return computeInt64SizeNoTag(value);
    }

    public static int computeInt64Size(int field, long value) {
        return computeTagSize(field) + computeInt64SizeNoTag(value);
    }

    public static int computeInt64SizeNoTag(long value) {
        int size = 1;
        // Counts seven-bit groups: 127 takes 1 byte, 128 takes 2, and any negative long takes 10.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeUInt64Size(int field, long value) {
        return computeInt64Size(field, value);
    }

    public static int computeStringSize(int field, String value) {
        return computeTagSize(field) + computeStringSizeNoTag(value);
    }

    public static int computeStringSizeNoTag(String value) {
        return computeBytesSizeNoTag(value.getBytes(StandardCharsets.UTF_8));
    }

    public static int computeBytesSize(int field, byte[] value) {
        return computeTagSize(field) + computeBytesSizeNoTag(value);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return computeRawVarint32Size(value.length) + value.length;
    }

    public static int computeMessageSize(int field, MessageNano value) {
        int size = value.getSerializedSize();
        // getSerializedSize is called once here, and the size of the prefix depends on it; a
        // 200-byte body, for example, needs a 2-byte prefix.
        return computeTagSize(field) + computeRawVarint32Size(size) + size;
    }

    static int computeRawVarint32Size(int value) {
        // Uses the same unsigned view as writeRawVarint32, so the counted size agrees with what is
        // written.
        return computeInt64SizeNoTag(value & 0xFFFFFFFFL);
    }
}
