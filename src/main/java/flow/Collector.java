package flow;

/** Receives what a stream emits. */
public interface Collector {
}
