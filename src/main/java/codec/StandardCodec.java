package codec;

/** The standard method codec. */
public class StandardCodec {
    /**
     * Shared single instance; one is enough, as it holds no state.
     */
    public static final StandardCodec INSTANCE = new StandardCodec();
}
