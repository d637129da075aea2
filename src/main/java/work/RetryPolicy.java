package work;

import java.util.HashMap;
import java.util.Map;

/** Input or output data of work: a key-to-value map. */
public class RetryPolicy {
    /**
     * Shared instance whose map is mutable, so a change shows for every user.
     */
    public static final RetryPolicy EMPTY = new RetryPolicy();
    public final Map<String, Object> values;

    private RetryPolicy() {
        values = new HashMap<>();
    }

    /**
     * Copies the map, but the values themselves are shared.
     */
    public RetryPolicy(RetryPolicy other) {
        values = new HashMap<>(other.values);
    }
}
