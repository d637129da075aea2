/*
 * Holds a layout's width, its left and right padding and its child views. childAt reads the list
 * directly, so an out-of-range index throws IndexOutOfBoundsException.
 */
package layout;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** A layout's size, padding and children. */
public class ChildLayout {
    public int width;
    public int paddingLeft;
    public int paddingRight;
    public List<View> children = new ArrayList<>();

    public int paddingLeft() {
        return paddingLeft;
    }

    public int paddingRight() {
        return paddingRight;
    }

    public View childAt(int index) {
        return children.get(index);
    }
}
