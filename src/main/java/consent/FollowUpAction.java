package consent;

/** Runs after a form completes. */
public interface FollowUpAction {
    /**
     * Takes and returns nothing; any outcome must be recorded elsewhere.
     */
    void perform();
}
