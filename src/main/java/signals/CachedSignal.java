package signals;

/** A signal kept until it expires. */
public class CachedSignal {
    /**
     * Expiry time. The unit is set by whoever fills it in.
     */
    public long expiresAt;
}
