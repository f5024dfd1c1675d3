/* Stand-in for the support library's ActivityCompat (not served by any registry here): asks the framework Activity for the permissions. */
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // This framework method exists only from API 23; the library checks the level first.
        activity.requestPermissions(permissions, requestCode);
    }
}
