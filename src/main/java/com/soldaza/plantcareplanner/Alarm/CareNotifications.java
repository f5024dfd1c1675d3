package com.soldaza.plantcareplanner.Alarm;

import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import b.a.a.a.b.NotificationBuilder;
import b.a.a.a.b.Notify;

import app.settings.model.SharedPreferencesHelper;

import com.soldaza.plantcareplanner.PlantCareBoxes;
import com.soldaza.plantcareplanner.Model.Care;
import com.soldaza.plantcareplanner.Model.Plant;
import com.soldaza.plantcareplanner.R;
import com.soldaza.plantcareplanner.SplashScreenActivity;

import io.objectbox.relation.ToOne;

/**
 * Builds and posts the notification for a care that is due, looked up by its alarm id.
 */
public final class CareNotifications {
    /**
     * The only Notifier there can be, since its constructor is private; CareAlarmReceiver reaches
     * it through this field.
     */
    public static final Notifier notifier = new Notifier();

    public static final class Notifier {
        private Notifier() {
        }

        /**
         * An unknown alarmId is ignored and no notification is posted.
         */
        public final void showNotification(Context context, long alarmId) {
            Care care = PlantCareBoxes.Companion.findCareByAlarmId(alarmId);
            if (care != null) {
                Bundle bundle = new Bundle();
                // The bundle goes with the tap action, so the opened activity gets the care's
                // database id as CARE_ID, not its alarm id.
                bundle.putLong("CARE_ID", care.getId());
                Log.w("DEBUG", "Care obtained for notification: " + care.getName());
                NotificationBuilder builder = Notify.with(context).create();
                builder.setTitle(R.string.app_name);
                builder.setContent(care.getName() + ": " + care.getTodo());
                builder.setSmallIcon(R.drawable.ic_local_florist_gray_24dp);
                builder.setLargeIcon(R.drawable.ic_local_florist_gray_24dp);
                // The notification id is the care id narrowed to int, so every notification for
                // one care carries the same id.
                builder.setId((int) care.getId());
                builder.setColor(R.color.colorAccent);
                builder.setAutoCancel(true);
                builder.setAction(SplashScreenActivity.class, bundle);
                // With a linked plant, the large icon is set again from the plant's picture file,
                // after the drawable set above.
                if (care.getPlant() != null) {
                    ToOne<Plant> plant = care.getPlant();
                    builder.setLargeIcon(BitmapFactory.decodeFile(plant.getTarget().getPicturePath()));
                }
                // A missing preference reads as true, so LED and sound stay on until the setting
                // is stored as false.
                boolean blnLedActive = SharedPreferencesHelper.getPreferences(context).getBoolean("SETTINGS_NOTIFICATION_LED", true);
                boolean blnSoundActive = SharedPreferencesHelper.getPreferences(context).getBoolean("SETTINGS_NOTIFICATION_SOUND", true);
                Log.w("DEBUG", "LED enabled for notifications: " + blnLedActive);
                Log.w("DEBUG", "Sound enabled for notifications: " + blnSoundActive);
                if (blnLedActive) {
                    // The LED blinks magenta, 2000 ms on and 2000 ms off.
                    builder.setLights(Color.MAGENTA, 2000, 2000);
                }
                if (blnSoundActive) {
                    builder.setDefaults(Notification.DEFAULT_SOUND);
                }
                builder.build().show();
            }
        }
    }
}
