package offline;

/** State of the offline ping buffer. */
public class BufferState {
}
