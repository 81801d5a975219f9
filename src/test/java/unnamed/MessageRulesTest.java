/*
 * Checks the decoding and encoding rules the message classes share, with raw input built by Wire.
 * Unknown fields, groups included, are kept and written back after the known fields. Out-of-range
 * enum values are kept as unknown while the field stays unset or keeps its last valid value.
 * Repeated numbers read packed or unpacked and write unpacked. Defaults are not written, clone
 * copies deeply, and truncated or malformed input throws IOException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static unnamed.Wire.read;
import static unnamed.Wire.roundTrip;
import static unnamed.Wire.write;

import java.io.IOException;
import org.junit.Test;

/** The rules that the message families rest on. */
public class MessageRulesTest {
    /** One field of each wire type: varint, fixed64, length-delimited, a group with a group inside, fixed32. */
    private static final byte[] UNKNOWN = new Wire().v(90, 300).fixed(91, -1L, 8).s(92, "u").tag(93, 3).v(1, 5)
            .tag(2, 3).tag(2, 4).tag(93, 4).fixed(94, 7, 4).bytes();

    /**
     * Each call starts a new Wire with UNKNOWN in front, so more fields can be chained after it.
     */
    private static Wire unknown() {
        return new Wire().raw(UNKNOWN);
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBackAfterTheKnownOnes() throws Exception {
        // The input puts UNKNOWN first, but the expected output puts it after field 1, while the
        // copy inside the field-2 message stays there.
        Config config = read(new Config(), unknown().v(1, 2).m(2, unknown()).bytes());
        assertArrayEquals(new Wire().v(1, 2).m(2, unknown()).raw(UNKNOWN).bytes(), write(config));
        assertEquals(Integer.valueOf(2), config.version);
        // A different unknown field makes the messages unequal, so equals takes unknown fields
        // into account.
        assertNotEquals(config, read(new Config(), new Wire().v(1, 2).m(2, unknown()).v(90, 301).bytes()));
        // The messages with no known fields keep all that they read.
        roundTrip(new ConfigBundle(), new Wire().m(2, unknown()).m(2, unknown()).bytes());
        roundTrip(new LabeledEntry(), new Wire().v(1, 0).m(3, unknown()).bytes());
        Request request = roundTrip(new Request(), new Wire().m(23, unknown()).bytes());
        // Two reads of the same bytes are equal, so unknown fields are compared by content.
        assertEquals(request, read(new Request(), new Wire().m(23, unknown()).bytes()));
        roundTrip(new SyncMessage(), new Wire().m(38, unknown()).m(43, unknown()).m(50, unknown())
                .m(57, unknown()).m(201, unknown()).bytes());
    }

    @Test
    public void outOfRangeEnumValuesAreKeptAsUnknown() throws Exception {
        // The valid 2 is kept in mode and the out-of-range 7 is kept as an unknown field, so the
        // result differs from a read of v(1, 2) alone.
        Setting setting = roundTrip(new Setting(), new Wire().v(1, 2).v(1, 7).bytes());
        assertEquals(Integer.valueOf(2), setting.mode);
        assertNotEquals(read(new Setting(), new Wire().v(1, 2).bytes()), setting);
        // With only an out-of-range value, the field stays null.
        assertNull(roundTrip(new Target(), new Wire().v(1, 7).bytes()).kind);
        assertNull(roundTrip(new StatusRecord(), new Wire().v(1, 2).bytes()).status);
        SyncMessage sync = roundTrip(new SyncMessage(), new Wire().v(26, 7).v(48, 3).v(49, -1).v(56, 999).bytes());
        assertNull(sync.mode);
        assertNull(sync.kind);
        assertNull(sync.status);
        assertNull(sync.level);
    }

    private static Wire unpacked(int field) {
        // The values 1, 300 and -1 as three separate varint entries of one field, the form that
        // writing produces.
        return new Wire().v(field, 1).v(field, 300).v(field, -1);
    }

    @Test
    public void repeatedNumbersAreReadPackedAndUnpackedAndWrittenUnpacked() throws Exception {
        // The same three values as bare varints, to be wrapped as one length-delimited field.
        byte[] packed = new Wire().varint(1).varint(300).varint(-1).bytes();
        LabeledEntry entry = read(new LabeledEntry(), new Wire().v(1, 0).b(6, packed).v(6, 7).bytes());
        // Packed and unpacked entries of one field merge in input order: first the three packed
        // values, then 7.
        assertArrayEquals(new Wire().v(1, 0).raw(unpacked(6).bytes()).v(6, 7).bytes(), write(entry));
        ListRecord list = read(new ListRecord(), new Wire().b(3, packed).v(3, 2).b(4, packed).b(5, packed).bytes());
        assertArrayEquals(unpacked(3).v(3, 2).raw(unpacked(4).bytes()).raw(unpacked(5).bytes()).bytes(), write(list));
        Request request = read(new Request(), new Wire().v(20, 9).b(20, packed).bytes());
        // Here the unpacked 9 comes before the packed run and stays first.
        assertArrayEquals(new Wire().v(20, 9).raw(unpacked(20).bytes()).bytes(), write(request));
    }

    @Test
    public void defaultsAreNotWritten() throws Exception {
        // Each value equals its field's default, 180000 for field 15 among them, so nothing is
        // written and the size is 0.
        assertEquals(0, read(new Request(), new Wire().v(1, 0).s(2, "").b(4, new byte[0]).v(10, 0).v(15, 180000)
                .v(19, 0).bytes()).getSerializedSize());
        assertEquals(0, read(new Header(), new Wire().v(1, 0).s(2, "").s(3, "").bytes()).getSerializedSize());
        assertEquals(0, read(new Label(), new Wire().s(1, "").s(2, "").bytes()).getSerializedSize());
        assertEquals(0, read(new Blob(), new Wire().b(1, new byte[0]).v(3, 0).s(4, "").bytes()).getSerializedSize());
    }

    @Test
    public void cloneCopiesNestedMessagesAndUnknownFields() throws Exception {
        byte[] bytes = new Wire().m(3, new Wire().s(1, "k")).m(7, new Wire().s(1, "n")).m(9, new Wire().s(2, "t"))
                .m(16, new Wire().b(2, new byte[] {1})).v(20, 1).m(23, unknown()).bytes();
        Request original = read(new Request(), bytes);
        Request copy = (Request) original.clone();
        assertEquals(original, copy);
        // Merging into the copy extends its nested messages 7, 9 and 16 and its unknown fields; if
        // any part were shared with the original, the check below would fail.
        read(copy, new Wire().m(7, new Wire().s(1, "n2")).m(9, new Wire().s(3, "s")).m(16, new Wire().s(4, "x"))
                .m(23, new Wire().v(91, 2)).v(99, 1).bytes());
        assertNotEquals(original, copy);
        assertEquals(read(new Request(), bytes), original);
    }

    @Test
    public void truncatedOrMalformedInputIsRefused() {
        // A tag byte is field << 3 | wire type: 8 is field 1 varint and 18 is field 2
        // length-delimited; 0x9B, 6 decodes to (6 << 7) | 0x1B = 795, which is field 99, group
        // start; 0x9F, 6 gives 799, which is wire type 7.
        byte[][] config = {
            {8, (byte) 0x80}, // varint cut short
            {8, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 1}, // varint of eleven bytes
            {18, 3, 8}, // message longer than the input
            {18, 2, 8, (byte) 0x80}, // varint cut at the message's end
            {18, 1, 12}, // message ended by an end-group tag
            {(byte) 0x9B, 6, 8, 1}, // group without its end
            {(byte) 0x9F, 6}, // wire type 7
            {0}, // tag 0
        };
        for (byte[] bytes : config) {
            assertRefused(new Config(), bytes);
        }
        // Field 2 claims 5 bytes but only 1 follows.
        assertRefused(new Entry(), new byte[] {18, 5, 'a'});
        // 37 is field 4 fixed32 with only 2 of its 4 bytes; in the next line, 41 is field 5
        // fixed64 with 4 of its 8 bytes.
        assertRefused(new Measurement(), new byte[] {37, 1, 2});
        assertRefused(new Measurement(), new byte[] {41, 1, 2, 3, 4});
        // 50 is field 6 length-delimited, and its 2 bytes hold a varint that is never finished.
        assertRefused(new LabeledEntry(), new byte[] {50, 2, (byte) 0x80, (byte) 0x80});
    }

    /**
     * Only IOException counts as a refusal; any other exception propagates and fails the test.
     */
    private static void assertRefused(MessageNano message, byte[] bytes) {
        try {
            read(message, bytes);
            fail("read " + message.getClass().getSimpleName() + " from malformed bytes");
        } catch (IOException expected) {
            // refused
        }
    }
}
