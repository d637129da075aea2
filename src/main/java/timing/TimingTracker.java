/*
 * Receives elapsed times, with just a code on success or with extra failure details.
 */
package timing;

public interface TimingTracker {
    void record(long elapsedMs, int code);

    void recordFailure(int code, long elapsedMs, Object a, Object b, String message);
}
