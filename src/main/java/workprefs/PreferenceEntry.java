package workprefs;

/** One stored preference: a key and its long value. */
public class PreferenceEntry {
    public final String key;
    /**
     * Boxed, so the value can be null.
     */
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
