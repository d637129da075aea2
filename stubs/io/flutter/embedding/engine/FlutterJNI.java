// Stand-in for the Flutter engine's JNI bridge: plain, the calls do nothing.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public void dispatchSemanticsAction(int nodeId, io.flutter.view.d_2 action) {
    }

    public void dispatchSemanticsAction(int nodeId, io.flutter.view.d_2 action, java.io.Serializable args) {
    }
}
