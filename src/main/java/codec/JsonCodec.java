package codec;

/** The JSON method codec. */
public class JsonCodec {
    /**
     * Shared single instance; the class holds no state.
     */
    public static final JsonCodec INSTANCE = new JsonCodec();
}
