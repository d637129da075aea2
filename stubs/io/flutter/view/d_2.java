// Stand-in for the Flutter engine: a semantics action.
package io.flutter.view;

public class d_2 {
}
