package timing;

/** Something whose timings go to a tracker. */
public class TimedSource {
    /**
     * Receives every timing and failure recorded for this source.
     */
    public TimingTracker tracker;
}
