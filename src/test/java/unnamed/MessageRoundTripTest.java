/*
 * Builds one encoded input per message family with Wire, chaining field writers and ending with
 * bytes(), and decodes it through roundTrip. Nested Wire values are built from the leaves up and
 * passed to m as submessages. After decoding, assertAllKnown checks that no field was left
 * unrecognised. Spot checks cover values that depend on sign, repetition or field position.
 * assertCopyEquals decodes a second copy to test equals and hashCode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.Wire.assertAllKnown;
import static unnamed.Wire.read;
import static unnamed.Wire.roundTrip;
import static unnamed.Wire.write;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * One round trip per message family: every field set, read back as its own field, written back to
 * the same bytes (as many as getSerializedSize() gives), and, where the class has equals, the copy
 * read back equals the original.
 */
public class MessageRoundTripTest {
    /**
     * The message's own encoding is decoded into an empty instance; the hash codes are compared as
     * well because equals alone would not catch a hashCode mismatch.
     */
    private static void assertCopyEquals(MessageNano message, MessageNano empty) throws Exception {
        read(empty, write(message));
        assertEquals(message, empty);
        assertEquals(message.hashCode(), empty.hashCode());
    }

    @Test
    public void config() throws Exception {
        Wire setting = new Wire().v(1, 4).v(2, 1).s(3, "text").s(4, "key").s(5, "summary");
        Wire target = new Wire().v(1, 6).s(2, "/path").v(3, 0).s(4, "a").s(4, "b");
        Wire condition = new Wire().m(1, target).m(2, setting).v(3, 1).s(4, "label");
        Wire entry = new Wire().v(1, -5).s(2, "code").m(3, condition);
        // The empty nested message gives the rule a second condition, which is why
        // conditions.length is 2 below.
        Wire rule = new Wire().v(1, 300).s(2, "rule").m(3, condition).m(3, new Wire()).v(4, 0).m(5, setting);
        Config config = roundTrip(new Config(), new Wire().v(1, 2).m(2, entry).m(2, entry).m(3, rule).bytes());
        assertAllKnown(config);
        // A negative varint must come back as the signed int -5.
        assertEquals(Integer.valueOf(-5), config.entries[1].index);
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(config.rules[0].conditions[0].target.args));
        assertEquals(2, config.rules[0].conditions.length);
        assertCopyEquals(config, new Config());
    }

    @Test
    public void configBundleInLabeledEntry() throws Exception {
        Wire header = new Wire().v(1, 7).b(2, new byte[] {1}).b(3, new byte[] {2});
        Wire bundle = new Wire().m(1, header).m(2, new Wire()).m(2, new Wire()).b(3, new byte[] {3})
                .b(4, new byte[] {4}).v(5, 5).b(6, new byte[] {6});
        // Field 6 is repeated and carries a negative value, -4.
        LabeledEntry entry = roundTrip(new LabeledEntry(), new Wire().v(1, 1).s(2, "label").m(3, new Wire())
                .m(4, bundle).v(5, 2).v(6, 3).v(6, -4).s(7, "note").v(8, 3).s(9, "t1").s(9, "t2").bytes());
        assertAllKnown(entry);
        assertEquals(Integer.valueOf(3), entry.mode);
        assertEquals(Arrays.asList("t1", "t2"), Arrays.asList(entry.tags));
    }

    @Test
    public void request() throws Exception {
        Wire label = new Wire().s(1, "k").s(2, "v");
        Wire header = new Wire().v(1, -1).s(2, "title").s(3, "summary");
        Wire blob = new Wire().b(1, new byte[] {0, 0}).b(2, new byte[] {1}).b(2, new byte[0]).v(3, 1).s(4, "blob");
        Wire list = new Wire().s(1, "n1").s(1, "n2").s(2, "alias").v(3, 1).v(3, 300).v(4, -2).v(5, 1L << 40);
        Request request = roundTrip(new Request(), new Wire().v(1, 1).s(2, "host").m(3, label).m(3, label)
                .b(4, new byte[] {9}).b(6, new byte[] {8}).m(7, list).s(8, "GET").m(9, header).v(10, 1).v(11, 2)
                .v(12, 3).s(13, "/p").s(14, "agent").v(15, 0).m(16, blob).v(17, 4).b(18, new byte[] {7}).v(19, 2)
                .v(20, 5).v(20, -6).v(21, 7).v(22, 8).m(23, new Wire()).s(24, "eu").bytes());
        assertAllKnown(request);
        // timeoutMillis reads 0 from v(15, 0); defaultsAreNotWritten shows that 180000 is the
        // unwritten default, so 0 here is an explicit non-default value.
        assertEquals(0, request.timeoutMillis);
        assertEquals(4, request.deadline);
        assertCopyEquals(request, new Request());
    }

    @Test
    public void measurementSet() throws Exception {
        // The float and double are written as raw bits, 4 and 8 bytes wide, so -2.25 must come
        // back exactly.
        Wire sample = new Wire().s(1, "temp").s(2, "C").v(3, 1700000000000L)
                .fixed(4, Float.floatToIntBits(1.5f), 4).fixed(5, Double.doubleToLongBits(-2.25), 8);
        // The second sample sets only field 1, so unset optional fields must round-trip too.
        MeasurementSet set = roundTrip(new MeasurementSet(), new Wire().m(1, sample).m(1, new Wire().s(1, "x"))
                .bytes());
        assertAllKnown(set);
        assertEquals(Double.valueOf(-2.25), set.samples[0].value);
        assertCopyEquals(set, new MeasurementSet());
    }

    @Test
    public void syncMessage() throws Exception {
        // Every field from 1 to 58 gets a value of its own kind; these lists mark the string and
        // message fields.
        List<Integer> strings = Arrays.asList(1, 2, 13, 24, 27, 29, 30, 34, 46, 47);
        List<Integer> messages = Arrays.asList(38, 43, 50, 57);
        Wire wire = new Wire();
        for (int field = 1; field <= 58; field++) {
            if (strings.contains(field)) {
                wire.s(field, "s" + field);
            } else if (messages.contains(field)) {
                wire.m(field, new Wire());
                if (field == 43) {
                    // Field 43 gets two empty messages, which gives items.length 2.
                    wire.m(field, new Wire());
                }
            } else {
                // Fields 26, 48, 49 and 56 go unset when their values are out of range (see
                // MessageRulesTest), so they get in-range values here; every other field gets
                // -1000 × field, so field 5 gets -5000, the duration checked below.
                boolean bool = field == 28 || field == 49 || field == 56;
                wire.v(field, field == 26 ? 6 : field == 48 ? 1000 : bool ? 1 : -1000L * field);
            }
        }
        // Field 201 lies beyond the run from 1 to 58 and is written as an empty message.
        SyncMessage message = roundTrip(new SyncMessage(), wire.m(201, new Wire()).bytes());
        assertAllKnown(message);
        assertEquals(2, message.items.length);
        assertEquals(Integer.valueOf(1000), message.kind);
        assertEquals(Long.valueOf(-5000), message.duration);
    }

    @Test
    public void statusRecordAndTimedKey() throws Exception {
        StatusRecord status = roundTrip(new StatusRecord(), new Wire().v(1, 1).s(2, "ok").b(3, new byte[] {5}).bytes());
        assertAllKnown(status);
        assertEquals(Integer.valueOf(1), status.status);
        TimedKey key = roundTrip(new TimedKey(), new Wire().s(1, "key").v(2, -1).bytes());
        assertAllKnown(key);
        assertEquals(Long.valueOf(-1), key.timestamp);
    }
}
