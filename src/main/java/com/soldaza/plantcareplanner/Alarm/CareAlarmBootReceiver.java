package com.soldaza.plantcareplanner.Alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.soldaza.plantcareplanner.PlantCareBoxes;
import com.soldaza.plantcareplanner.Model.Care;

/**
 * Sets the alarms of all cares again when it is triggered on boot.
 */
public final class CareAlarmBootReceiver extends BroadcastReceiver {
    /**
     * Android clears pending alarms on reboot, so every stored care has its alarm scheduled again
     * here. The meaning of the two false flags is defined in CareAlarms.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w("DEBUG", "Setting alarms back on boot...");
        // A care whose alarm fails is logged and skipped, so the cares after it still get theirs.
        for (Care care : PlantCareBoxes.Companion.getAllCares()) {
            try {
                if (context != null) {
                    CareAlarms.Companion.scheduleAlarm(context, care, false, false);
                }
            } catch (Exception e) {
                Log.w("DEBUG", "Boot alarm setting error: " + e);
            }
        }
    }
}
