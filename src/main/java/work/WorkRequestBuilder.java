package work;

import java.util.HashSet;
import java.util.UUID;
import spec.JobSpec;

/** A work request being built: id, spec and tags. */
public class WorkRequestBuilder {
    public UUID id;
    public JobSpec spec;
    /**
     * A raw set that holds worker class names as strings.
     */
    public HashSet tags;
}
