package adsession;

/**
 * Listener set on AdSession.listener; callers must check it for null.
 */
public interface SessionListener {
    void c0();
}
