package nativead;

import android.content.Context;
import com.google.android.ads.nativetemplates.TemplateView;

/** A native ad shown in a template view. */
public class TemplateAd {
    public Context context;
    public StyleConfig styleConfig;
    public TemplateView templateView;
    public AdManager manager;
    /**
     * Defaults to 0 until assigned; the other fields default to null.
     */
    public int adId;
}
