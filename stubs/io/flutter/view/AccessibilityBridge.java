// Stand-in for the Flutter engine's accessibility bridge: only its semantics action type is used.
package io.flutter.view;

public class AccessibilityBridge {
    /**
     * Flutter declares Action as an enum with values; this stub is an empty class.
     */
    public static class Action {
    }
}
