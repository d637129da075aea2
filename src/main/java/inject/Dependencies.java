package inject;

/** The shared dependency container; null until the app sets it. */
public class Dependencies {
    /**
     * Static and mutable; read it only after the app assigns it.
     */
    public static Dependencies shared;
}
