package app.task;

/** Receives the answer of the overlay service. */
public interface OverlayCallback {
}
