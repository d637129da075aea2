/*
 * Holds one stored unit of work as public mutable fields. The two-argument constructor fills
 * working defaults, while the no-argument one leaves every field at its Java default.
 */
package spec;

import work.RetryPolicy;
import work.WorkConstraints;

/** The stored description of one unit of work. */
public class JobSpec {
    public String id, workerClassName, inputMergerClassName;
    public int state, backoffPolicy, outOfQuotaPolicy, runAttemptCount;
    public RetryPolicy input, output;
    public long initialDelay, intervalDuration, flexDuration, backoffDelay, periodStartTime, minimumRetention, scheduleRequestedAt;
    public WorkConstraints constraints;
    public boolean expedited;

    public JobSpec() {
    }

    /**
     * Sets state 1, backoff policy 1 with delay 30000, out-of-quota policy 1 and
     * scheduleRequestedAt -1. Input and output both point at the shared RetryPolicy.EMPTY.
     */
    public JobSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
        state = 1;
        input = output = RetryPolicy.EMPTY;
        constraints = WorkConstraints.NONE;
        backoffPolicy = 1;
        backoffDelay = 30000L;
        scheduleRequestedAt = -1L;
        outOfQuotaPolicy = 1;
    }
}
