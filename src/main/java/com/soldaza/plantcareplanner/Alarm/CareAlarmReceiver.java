package com.soldaza.plantcareplanner.Alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receiver that shows the care notification for the received alarm id.
 */
public final class CareAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0. The id is null only when there is no intent, and then no
        // notification is shown.
        Integer alarmId = (intent!=null) ? intent.getIntExtra("ALARM_ID", 0) : null;
        Log.w("DEBUG", "Alarm received: " + alarmId);
        if (context != null && alarmId != null) {
            // The alarm id is passed on, and the care is looked up by that alarm id.
            CareNotifications.notifier.showNotification(context, alarmId.intValue());
        }
    }
}
