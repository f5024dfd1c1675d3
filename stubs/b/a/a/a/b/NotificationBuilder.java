/* Stand-in for the notification builder library that CareNotifications calls (not served by any registry here; its package path kept): collects a notification's parts and builds it with the framework's Notification.Builder. */
package b.a.a.a.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

public final class NotificationBuilder {
    private final Context context;
    private int titleResId;
    private String content;
    private int smallIconResId;
    private int largeIconResId;
    private Bitmap largeIcon;
    private int id;
    private int colorResId;
    private boolean autoCancel;
    private Class<?> activity;
    private Bundle extras;
    private boolean lights;
    private int lightsArgb;
    private int lightsOnMs;
    private int lightsOffMs;
    private int defaults;

    NotificationBuilder(Context context) {
        this.context = context;
    }

    public NotificationBuilder setTitle(int resId) {
        this.titleResId = resId;
        return this;
    }

    public NotificationBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public NotificationBuilder setSmallIcon(int resId) {
        this.smallIconResId = resId;
        return this;
    }

    public NotificationBuilder setLargeIcon(int resId) {
        this.largeIconResId = resId;
        return this;
    }

    /** A null bitmap keeps the resource icon. */
    public NotificationBuilder setLargeIcon(Bitmap bitmap) {
        this.largeIcon = bitmap;
        return this;
    }

    public NotificationBuilder setId(int id) {
        this.id = id;
        return this;
    }

    /** The accent colour, given as a colour resource. */
    public NotificationBuilder setColor(int colorResId) {
        this.colorResId = colorResId;
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** A tap starts the given activity with these extras. */
    public NotificationBuilder setAction(Class<?> activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
        return this;
    }

    public NotificationBuilder setLights(int argb, int onMs, int offMs) {
        this.lights = true;
        this.lightsArgb = argb;
        this.lightsOnMs = onMs;
        this.lightsOffMs = offMs;
        return this;
    }

    /** Notification.DEFAULT_* flags, e.g. DEFAULT_SOUND. */
    public NotificationBuilder setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public NotificationRequest build() {
        boolean sound = (defaults & Notification.DEFAULT_SOUND) != 0;
        // From Android 8 on, lights and sound belong to the channel, so each combination has its own.
        String channelId = "notify" + (lights ? "_lights" : "") + (sound ? "_sound" : "");
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setContentTitle(context.getString(titleResId))
                .setContentText(content)
                .setSmallIcon(smallIconResId)
                .setAutoCancel(autoCancel)
                .setDefaults(defaults);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        } else if (largeIconResId != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconResId));
        }
        if (colorResId != 0) {
            builder.setColor(context.getResources().getColor(colorResId));
        }
        if (lights) {
            builder.setLights(lightsArgb, lightsOnMs, lightsOffMs);
        }
        if (activity != null) {
            Intent intent = new Intent(context, activity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (extras != null) {
                intent.putExtras(extras);
            }
            // The notification id as request code keeps one tap intent per notification.
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return new NotificationRequest(context, id, channelId, lights ? lightsArgb : 0, sound, builder.build());
    }
}
