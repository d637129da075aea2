package work;

import java.util.LinkedHashSet;
import java.util.Set;

/** Content-URI triggers of work. */
public class ContentTriggers {
    /**
     * Insertion ordered, and adding an equal entry again has no effect.
     */
    public final Set entries = new LinkedHashSet();
}
