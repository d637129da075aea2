/*
 * Style values for a native template: a main background plus four text slots (call-to-action,
 * primary, secondary, tertiary). Each slot has a background drawable, a text color int, a typeface
 * and a size, and the caller reads them field by field.
 */
package templatestyle;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

/** Styles of a native template; unset ones stay null or 0. */
public class TemplateStyle {
    public ColorDrawable mainBackgroundColor;
    public ColorDrawable callToActionBackgroundColor;
    public int callToActionTypefaceColor;
    public Typeface callToActionTextTypeface;
    /**
     * A size of 0 stands for no size given, as a text style without one leaves it.
     */
    public float callToActionTextSize;
    public ColorDrawable primaryTextBackgroundColor;
    public int primaryTextTypefaceColor;
    public Typeface primaryTextTypeface;
    public float primaryTextSize;
    public ColorDrawable secondaryTextBackgroundColor;
    public int secondaryTextTypefaceColor;
    public Typeface secondaryTextTypeface;
    public float secondaryTextSize;
    public ColorDrawable tertiaryTextBackgroundColor;
    public int tertiaryTextTypefaceColor;
    public Typeface tertiaryTextTypeface;
    public float tertiaryTextSize;
}
