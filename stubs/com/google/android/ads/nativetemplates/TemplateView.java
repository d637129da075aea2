// Stand-in for the native templates library: a plain view keeping what it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.internal.ads.Jb;
import templatestyle.TemplateStyle;

public class TemplateView extends FrameLayout {
    public TemplateStyle styles;
    public Jb nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores; the library applies the styles to its views.
     */
    public void setStyles(TemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(Jb nativeAd) {
        this.nativeAd = nativeAd;
    }
}
