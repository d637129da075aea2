package localization;

import android.content.Context;
import java.util.Locale;

/** Looks up localized resources of a context. */
public class Localizer {
    public final Context context;

    public Localizer(Context context) {
        this.context = context;
    }

    /** "fr", "en-US" or "en_US" to a Locale. */
    public static Locale parseLocale(String tag) {
        // Underscores become hyphens, so "en_US" and "en-US" give the same Locale.
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
