/*
 * Schedules and cancels repeating wake-up broadcasts to CareAlarmReceiver, one per Care, keyed by
 * the care's alarmId used as the PendingIntent request code. scheduleAlarm can cancel the old
 * alarm and draw a new random id. It then works out the first trigger time from startDate,
 * recurringTime and recurringInterval and registers it with AlarmManager. cancelAlarm only acts
 * when a matching PendingIntent still exists, so both methods need alarmId set before they read
 * it.
 */
package com.soldaza.plantcareplanner.Alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.soldaza.plantcareplanner.Toaster
import com.soldaza.plantcareplanner.Model.Care
import org.joda.time.LocalDateTime
import java.util.Calendar
import java.util.Random

class CareAlarms {

    companion object {
        /**
         * Alarm ids are drawn from 0 to 9999999.
         */
        private val random = Random()

        fun cancelAlarm(context: Context,
                        care: Care) {
            val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, CareAlarmReceiver::class.java)
            // FLAG_NO_CREATE returns null instead of creating one when no PendingIntent with this
            // request code and an equal intent exists, so an unknown id does nothing.
            val alarmIntent = PendingIntent.getBroadcast(context,
                    care.alarmId!!, intent, PendingIntent.FLAG_NO_CREATE)
            if (alarmIntent != null) {
                alarmIntent.cancel()
                mAlarmManager.cancel(alarmIntent)
                Log.w("DEBUG", "Alarm removed (id: " + care.alarmId + ")")
            }
        }

        fun scheduleAlarm(context: Context,
                          care: Care,
                          resetId: Boolean = true,
                          showMessage: Boolean = true) {
            val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            if (resetId && care.alarmId != null) {
                cancelAlarm(context, care)
            }
            // With resetId false the existing id is kept, and it must already be set.
            if (resetId) care.alarmId = random.nextInt(10000000)
            val intent = Intent(context, CareAlarmReceiver::class.java)
            intent.putExtra("ALARM_ID", care.alarmId!!)
            val alarmIntent = PendingIntent.getBroadcast(context,
                    care.alarmId!!, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val calendar = Calendar.getInstance()
            care.startDate?.let {
                Log.w("DEBUG", "Startdate is set for care (id: " + care.alarmId + "): " + it )
                val now = LocalDateTime()
                var calcDate = care.startDate!!
                // Steps forward by whole intervals while the next step is still before now. For
                // example, with start Jan 1, interval 3 and now Jan 8 noon, it goes from Jan 1 to
                // Jan 4, then to Jan 7, and stops because Jan 10 is not before now.
                while (calcDate.plusDays(care.recurringInterval)
                                .compareTo(now) < 0) {
                    calcDate = calcDate.plusDays(care.recurringInterval)
                }
                Log.w("DEBUG", "Calculated date for care (id: " + care.alarmId + "): " + calcDate )
                calendar.set(Calendar.YEAR, calcDate.year)
                // Joda months run 1 to 12, Calendar months 0 to 11.
                calendar.set(Calendar.MONTH, calcDate.monthOfYear - 1)
                calendar.set(Calendar.DAY_OF_MONTH, calcDate.dayOfMonth)
            }
            calendar.set(Calendar.HOUR_OF_DAY, care.recurringTime!!.hourOfDay)
            calendar.set(Calendar.MINUTE, care.recurringTime!!.minuteOfHour)
            calendar.set(Calendar.SECOND, care.recurringTime!!.secondOfMinute)
            val interval = (care.recurringInterval.toLong() * AlarmManager.INTERVAL_DAY)
            // The first trigger is one interval after the computed date, so Jan 7 plus 3 days
            // gives Jan 10 at the care's time.
            calendar.timeInMillis = calendar.timeInMillis + interval
            mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    interval,
                    alarmIntent)
            Log.w("DEBUG", "Alarm set (id: " + care.alarmId + "), for " + care.recurringTime + " " +
                    "with interval " + interval)
            if (showMessage) {
                Toaster.info(context, "Alarm has been set for ${care.name} at ${care.recurringTime!!.hourOfDay}:${if (care.recurringTime!!.minuteOfHour > 9) {
                    care.recurringTime!!.minuteOfHour
                } else {
                    "0${care.recurringTime!!.minuteOfHour}"
                }} every ${care.recurringInterval} ${if (care.recurringInterval > 1) {
                    "days"
                } else {
                    "day"
                }}", Toast.LENGTH_LONG).show()
            }
        }
    }

}
