/*
 * Records timings and logs events, each with a start time and a code.
 */
package events;

public interface TimingListener {
    void recordTiming(long startTime, int code);

    void logEvent(long startTime, String message, int code);
}
