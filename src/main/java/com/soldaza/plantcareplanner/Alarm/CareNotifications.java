package com.soldaza.plantcareplanner.Alarm;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import b.a.a.a.b.b_2;
import b.a.a.a.b.c_2;

import app.settings.model.f_2;

import com.soldaza.plantcareplanner.PlantCareBoxes;
import com.soldaza.plantcareplanner.Model.Care;
import com.soldaza.plantcareplanner.Model.Plant;
import com.soldaza.plantcareplanner.R;
import com.soldaza.plantcareplanner.SplashScreenActivity;

import io.objectbox.relation.ToOne;

/**
 * Builds and posts the notification for a care that is due, looked up by its id.
 */
public final class CareNotifications {
    public static final Notifier notifier = new Notifier();

    public static final class Notifier {
        private Notifier() {
        }

        /**
         * An unknown careId is ignored and no notification is posted.
         */
        public final void showNotification(Context context, long careId) {
            Care care = PlantCareBoxes.Companion.getCareById(careId);
            if (care != null) {
                Bundle bundle = new Bundle();
                // CARE_ID goes in the extras of the splash screen launch so the app can open the
                // due care.
                bundle.putLong("CARE_ID", care.getId());
                Log.w("DEBUG", "Care obtained for notification: " + care.getName());
                b_2 builder = c_2.a(context).a();
                builder.f(R.string.app_name);
                builder.a(care.getName() + ": " + care.getTodo());
                builder.e(R.drawable.ic_local_florist_gray_24dp);
                builder.d(R.drawable.ic_local_florist_gray_24dp);
                // The id is narrowed to int. Ids above Integer.MAX_VALUE wrap around and can
                // collide with another care's notification.
                builder.c((int) care.getId());
                builder.a(R.color.colorAccent);
                builder.a(true);
                builder.a(SplashScreenActivity.class, bundle);
                // The ToOne wrapper itself is never null here, because Care creates it in its
                // field initializer.
                if (care.getPlant() != null) {
                    ToOne<Plant> plant = care.getPlant();
                    // decodeFile gives null for a missing or unreadable picture path.
                    builder.a(BitmapFactory.decodeFile(plant.h().getPicturePath()));
                }
                // When the user never set these keys, LED and sound both default to on.
                boolean blnLedActive = f_2.a(context).getBoolean("SETTINGS_NOTIFICATION_LED", true);
                boolean blnSoundActive = f_2.a(context).getBoolean("SETTINGS_NOTIFICATION_SOUND", true);
                Log.w("DEBUG", "LED enabled for notifications: " + blnLedActive);
                Log.w("DEBUG", "Sound enabled for notifications: " + blnSoundActive);
                if (blnLedActive) {
                    // -65281 is 0xFFFF00FF, the ARGB value for magenta. The LED blinks 2000 ms on
                    // and 2000 ms off.
                    builder.a(-65281, 2000, 2000);
                }
                if (blnSoundActive) {
                    builder.b(1);
                }
                builder.a().a();
            }
        }
    }
}
