package nativead;

import android.graphics.drawable.ColorDrawable;

/** The look of a native template ad; all but templateType may be null. */
public class StyleConfig {
    public TemplateType templateType;
    public ColorDrawable mainBackground;
    /**
     * Unset text styles stay null; check each one before use.
     */
    public TextStyleConfig callToActionStyle, primaryTextStyle, secondaryTextStyle, tertiaryTextStyle;
}
