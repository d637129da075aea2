package common;

/** Hands out track ids: each advance() moves to the next id and its label. */
public class AdRequestContext {
    public int currentId = -1;
    public Object label;

    public void advance() {
        // The first call gives id 0 and label "0"; before it, id is -1.
        currentId++;
        label = String.valueOf(currentId);
    }

    public void ensureReady() {
        if (currentId < 0) throw new IllegalStateException("advance() was never called");
    }
}
