/*
 * Checks that four transforms built on a shared CipherState are bit-sliced. The state's int fields
 * are found by reflection and set to seeded random values. The transform is then run once and the
 * fields are read back. For each of the 32 positions, the same bit is flipped in every word, and
 * the two outputs may differ only at that bit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class CipherRoundsTest {
    /**
     * getDeclaredFields has no fixed order, and only the same order within one run is needed here.
     */
    private static final List<Field> WORDS = new ArrayList<>();

    static {
        for (Field f : CipherState.class.getDeclaredFields()) {
            if (f.getType() == int.class) WORDS.add(f);
        }
    }

    private static int[] read(CipherState s) throws Exception {
        int[] w = new int[WORDS.size()];
        for (int k = 0; k < w.length; k++) w[k] = WORDS.get(k).getInt(s);
        return w;
    }

    private static int[] run(Function<CipherState, BlockTransform> make, int[] in) throws Exception {
        CipherState s = new CipherState();
        for (int k = 0; k < in.length; k++) WORDS.get(k).setInt(s, in[k]);
        // The zeroed byte buffers are thrown away; only the state fields are compared.
        make.apply(s).transform(new byte[16], new byte[16]);
        return read(s);
    }

    /** Bit i of every word after a step depends only on bit i of the words before it. */
    private static void checkBitSliced(Function<CipherState, BlockTransform> make) throws Exception {
        int[] in = new int[WORDS.size()];
        // A fixed seed makes any failure repeat on the next run.
        Random random = new Random(7);
        for (int k = 0; k < in.length; k++) in[k] = random.nextInt();
        int[] out = run(make, in);
        boolean changed = false;
        for (int k = 0; k < in.length; k++) changed |= in[k] != out[k];
        // This guards against a transform that changes nothing, which would pass the bit test
        // trivially.
        assertTrue("the step changes the state", changed);
        for (int i = 0; i < 32; i++) {
            int[] flipped = in.clone();
            for (int k = 0; k < flipped.length; k++) flipped[k] ^= 1 << i;
            int[] outFlipped = run(make, flipped);
            for (int k = 0; k < out.length; k++) {
                // Masking out bit i leaves only the bits that must stay equal; for i = 3 the mask
                // is ~0x8.
                assertEquals(WORDS.get(k).getName() + " bit " + i, 0, (out[k] ^ outFlipped[k]) & ~(1 << i));
            }
        }
    }

    @Test
    public void bitsliceCipherKeepsBitPositionsApart() throws Exception {
        checkBitSliced(BitsliceCipher::new);
    }

    @Test
    public void roundTransformKeepsBitPositionsApart() throws Exception {
        checkBitSliced(RoundTransform::new);
    }

    @Test
    public void sboxRoundApplierKeepsBitPositionsApart() throws Exception {
        checkBitSliced(SboxRoundApplier::new);
    }

    @Test
    public void statePermutationKeepsBitPositionsApart() throws Exception {
        checkBitSliced(StatePermutation::new);
    }
}
