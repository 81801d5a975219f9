package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

/** Wire-format bytes built by hand for the message tests, apart from CodedOutputWriter. */
final class Wire {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    Wire varint(long value) {
        // Seven low bits go in each byte, with the high bit set while more follow, so 300 gives
        // 0xAC 0x02. The unsigned shift makes a negative value end after ten bytes.
        for (; (value & ~0x7FL) != 0; value >>>= 7) {
            out.write((int) (value & 0x7F) | 0x80);
        }
        out.write((int) value);
        return this;
    }

    Wire tag(int field, int wireType) {
        // Field 1 as a varint gives the tag byte 0x08.
        return varint(field << 3 | wireType);
    }

    Wire v(int field, long value) {
        return tag(field, 0).varint(value);
    }

    Wire b(int field, byte[] data) {
        // The length is counted in bytes, which for text is the UTF-8 length, not the number of
        // characters.
        tag(field, 2).varint(data.length);
        return raw(data);
    }

    Wire s(int field, String text) {
        return b(field, text.getBytes(StandardCharsets.UTF_8));
    }

    Wire m(int field, Wire message) {
        return b(field, message.bytes());
    }

    Wire fixed(int field, long bits, int size) {
        // Size 4 takes wire type 5 and any other size takes 1. The bytes go lowest first.
        tag(field, size == 4 ? 5 : 1);
        for (int i = 0; i < size; i++) {
            // write keeps only the low eight bits of the int.
            out.write((int) (bits >>> (8 * i)));
        }
        return this;
    }

    Wire raw(byte[] data) {
        out.write(data, 0, data.length);
        return this;
    }

    byte[] bytes() {
        return out.toByteArray();
    }

    static <T extends MessageNano> T read(T message, byte[] bytes) throws IOException {
        message.mergeFrom(new CodedInputReader(bytes));
        return message;
    }

    /** Writes into an array of getSerializedSize() bytes, which fails if more are written. */
    static byte[] write(MessageNano message) throws IOException {
        byte[] bytes = new byte[message.getSerializedSize()];
        message.writeTo(new CodedOutputWriter(bytes));
        return bytes;
    }

    /** Reads the bytes and checks that writing the message gives exactly them back. */
    static <T extends MessageNano> T roundTrip(T message, byte[] bytes) throws IOException {
        read(message, bytes);
        assertArrayEquals(bytes, write(message));
        return message;
    }

    /** Checks that no message in the tree kept a field as unknown: every tag was read as its own. */
    static void assertAllKnown(Object message) throws IllegalAccessException {
        if (!(message instanceof ExtendableMessage)) {
            return;
        }
        // The class name labels the failure, so it shows which message in the tree kept unknown
        // data.
        assertNull(message.getClass().getSimpleName(), ((ExtendableMessage<?>) message).unknownFieldData);
        for (Field field : message.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                Object value = field.get(message);
                // Arrays are walked one element at a time and a single value is wrapped as one
                // element. Nulls and non-messages end at the instanceof check.
                for (Object element : value instanceof Object[] ? (Object[]) value : new Object[] {value}) {
                    assertAllKnown(element);
                }
            }
        }
    }
}
