/*
 * Maps each font style to a platform typeface. ITALIC uses the italic style of the default family,
 * and NORMAL falls through to the default typeface.
 */
package nativead;

import android.graphics.Typeface;

/** A font style and its typeface. */
public enum FontStyle {
    NORMAL, BOLD, ITALIC, MONOSPACE;

    public Typeface typeface() {
        switch (this) {
            case BOLD: return Typeface.DEFAULT_BOLD;
            case ITALIC: return Typeface.defaultFromStyle(Typeface.ITALIC);
            case MONOSPACE: return Typeface.MONOSPACE;
            default: return Typeface.DEFAULT;
        }
    }
}
