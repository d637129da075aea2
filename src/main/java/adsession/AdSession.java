package adsession;

/** An ad web session; its listener may be absent. */
public class AdSession {
    /**
     * Public and mutable; null means no listener is attached.
     */
    public SessionListener listener;
}
