/* Stand-in for the support library's GridLayoutManager (not served by any registry here): rows are shown as RecyclerView's vertical list. */
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        // spanCount is ignored here; the library lays rows out in that many columns.
        super(context);
    }
}
