/* Stand-in for the notification builder library that CareNotifications calls (not served by any registry here; its package path kept): a built notification that show() posts through the NotificationManager. */
package b.a.a.a.b;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationRequest {
    private final Context context;
    private final int id;
    private final String channelId;
    private final int lightColor;
    private final boolean sound;
    private final Notification notification;

    NotificationRequest(Context context, int id, String channelId, int lightColor, boolean sound, Notification notification) {
        this.context = context;
        this.id = id;
        this.channelId = channelId;
        this.lightColor = lightColor;
        this.sound = sound;
        this.notification = notification;
    }

    public void show() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(lightColor != 0);
            channel.setLightColor(lightColor);
            if (!sound) {
                channel.setSound(null, null);
            }
            manager.createNotificationChannel(channel);
        }
        manager.notify(id, notification);
    }
}
