package consent;

/** Holds the main handler and the follow-up of a form. */
public class FormPresenter {
    /**
     * Both are typed as Object and are null until assigned.
     */
    public Object mainHandler;
    public Object followUp;
}
