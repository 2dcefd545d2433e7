package unnamed;

/**
 * A fixed bitwise network run in place over the state that the implementing class was built with.
 */
public interface BlockTransform {
    /**
     * Applies the network to input and writes the result into output.
     */
    void transform(byte[] input, byte[] output);
}
