/* Stand-in for the notification builder library that CareNotifications calls (not served by any registry here; its package path kept): the entry point that starts a notification for a context. */
package b.a.a.a.b;

import android.content.Context;

public final class Notify {
    private final Context context;

    private Notify(Context context) {
        this.context = context;
    }

    public static Notify with(Context context) {
        return new Notify(context);
    }

    public NotificationBuilder create() {
        return new NotificationBuilder(context);
    }
}
