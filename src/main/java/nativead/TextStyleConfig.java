package nativead;

import android.graphics.drawable.ColorDrawable;

/** The look of one text of a template; every field may be null. */
public class TextStyleConfig {
    public ColorDrawable backgroundColor;
    public ColorDrawable textColor;
    public FontStyle fontStyle;
    /**
     * A boxed Float, so an unset size stays null rather than 0.
     */
    public Float size;

    public Float size() {
        return size;
    }
}
