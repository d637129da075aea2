/*
 * Keeps key-to-long preferences in a HashMap. Every method synchronizes on the instance, so
 * inserts, snapshots and restores never interleave.
 */
package workprefs;

import java.util.HashMap;
import java.util.Map;

/** Key to long preferences of a work database, kept in memory. */
public class PreferenceDao {
    private final Map<String, Long> values = new HashMap<>();

    public synchronized Long getLongValue(String key) {
        return values.get(key);
    }

    public synchronized void insertPreference(PreferenceEntry entry) {
        values.put(entry.key, entry.value);
    }

    public synchronized Map<String, Long> copy() {
        return new HashMap<>(values);
    }

    /**
     * Drops every current key before loading the saved map, so keys missing from it are gone
     * afterwards.
     */
    public synchronized void restore(Map<String, Long> saved) {
        values.clear();
        values.putAll(saved);
    }
}
