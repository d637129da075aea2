package channel;

/** The message codec of the accessibility channel. */
public class Codec {
    /**
     * Shared single instance; the class holds no state, so one suffices.
     */
    public static final Codec INSTANCE = new Codec();
}
