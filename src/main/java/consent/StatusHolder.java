package consent;

/** Holds a consent status. */
public class StatusHolder {
    /**
     * Defaults to 0 until a status is assigned.
     */
    public int status;
}
