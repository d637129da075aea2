/*
 * Supplies the decorated edges of child views, the scroll range, the item count and the view at a
 * given index.
 */
package layout;

import android.view.View;

public interface BoundsCallback {
    int getDecoratedLeft(View view);

    int getDecoratedRight(View view);

    int getScrollRange();

    int getItemCount();

    View findViewAt(int index);
}
