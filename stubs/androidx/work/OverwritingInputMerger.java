// Stand-in for androidx.work's input merger: only its class name is used.
package androidx.work;

public class OverwritingInputMerger {
}
