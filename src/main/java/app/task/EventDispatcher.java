package app.task;

import com.google.android.gms.internal.ads.er;

/** Takes a named event. */
public interface EventDispatcher {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    void h(String name, er channel);
}
