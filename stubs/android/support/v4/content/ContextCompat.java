/* Stand-in for the support library's ContextCompat (not served by any registry here): reads the colour through the framework Context. */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        // Context.getColor exists only from API 23; the library falls back below that.
        return context.getColor(id);
    }
}
