package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params of a child, with its decoration insets. */
public class ChildParams extends ViewGroup.MarginLayoutParams {
    /**
     * Final but mutable: callers update its fields in place.
     */
    public final Rect decorInsets = new Rect();

    public ChildParams(int width, int height) {
        super(width, height);
    }
}
