// Stand-in for the Flutter engine's JNI bridge: plain, the calls do nothing.
package io.flutter.embedding.engine;

public class FlutterJNI {
    /**
     * Empty here, while Flutter's own method hands the action on to the native engine.
     */
    public void dispatchSemanticsAction(int nodeId, io.flutter.view.AccessibilityBridge.Action action) {
    }

    public void dispatchSemanticsAction(int nodeId, io.flutter.view.AccessibilityBridge.Action action, java.io.Serializable args) {
    }
}
