package nativead;

/** A template, by its layout resource. */
public class TemplateType {
    /**
     * An Android layout resource id, fixed at construction.
     */
    public final int layoutId;

    public TemplateType(int layoutId) {
        this.layoutId = layoutId;
    }
}
