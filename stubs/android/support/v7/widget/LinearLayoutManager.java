/* Stand-in for the support library's LinearLayoutManager (not served by any registry here): RecyclerView already lays its rows out in a vertical list. */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Empty here; in the library this class does the layout.
     */
    public LinearLayoutManager(Context context) {
    }
}
