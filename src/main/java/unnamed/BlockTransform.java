package unnamed;

/** One step over a block: input bytes in, output bytes out. */
interface BlockTransform {
    /**
     * Writes its result into the caller's output array rather than returning a new one.
     */
    void transform(byte[] input, byte[] output);
}
