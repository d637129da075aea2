package inject;

/** Holds an active flag. */
public class StateHolder {
    /**
     * Starts false until setActive(true) is called.
     */
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
