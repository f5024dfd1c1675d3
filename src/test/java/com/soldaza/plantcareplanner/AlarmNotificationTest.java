/*
 * Follows a care's alarm through Robolectric's shadow alarm and notification managers. savedCare
 * stores a care and schedules its alarm, and fireAlarm hands the next scheduled alarm's intent
 * straight to CareAlarmReceiver. The tests then check the posted notification, its tap intent
 * through SplashScreenActivity into MainActivity, the LED setting, an unknown alarm id and
 * rescheduling on boot. Care and plant storage come from Screens and from the companion methods of
 * PlantCareBoxes.
 */
package com.soldaza.plantcareplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.soldaza.plantcareplanner.Alarm.CareAlarmBootReceiver;
import com.soldaza.plantcareplanner.Alarm.CareAlarmReceiver;
import com.soldaza.plantcareplanner.Alarm.CareAlarms;
import com.soldaza.plantcareplanner.Model.Care;

import app.settings.model.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A care's alarm posts its notification; the notification opens the care; boot sets the alarms again. */
@RunWith(RobolectricTestRunner.class)
public class AlarmNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Saves a care the way the care dialog does: its alarm first, then the store. */
    private Care savedCare(String name) {
        Care care = Screens.storeCare(name, Screens.storePlant("Plant of " + name, 3), 0);
        CareAlarms.Companion.scheduleAlarm(app, care, true, false);
        PlantCareBoxes.Companion.insertCare(care);
        return care;
    }

    private Intent fireAlarm() {
        // The PendingIntent's saved intent is delivered directly to the receiver, so no alarm time
        // has to pass.
        Intent alarm = shadowOf(alarms().getNextScheduledAlarm().operation).getSavedIntent();
        new CareAlarmReceiver().onReceive(app, alarm);
        return alarm;
    }

    @Test
    public void alarmPostsTheCareNotificationWhoseTapOpensTheCare() {
        Care care = savedCare("Water the lily");
        fireAlarm();

        List<Notification> posted = notifications().getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Water the lily: todo of Water the lily", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_SHOW_LIGHTS) != 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent carries the care's id under CARE_ID.
        assertEquals(care.getId(), tap.getLongExtra("CARE_ID", 0));

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, tap).setup().get();
        // MainActivity is started with the intent that the splash screen launched, so the care id
        // reaches it only if the splash passes it on.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        Screens.idle();
        Dialog dialog = Screens.dialog();
        assertEquals("Water the lily", Screens.text(dialog, R.id.txtCareName));

        dialog.dismiss();
        main.pause().resume();
        Screens.idle();
        // After the dismiss and a pause and resume, the latest dialog is still the dismissed one,
        // so resuming does not open the care again.
        assertSame(dialog, Screens.dialog());
    }

    @Test
    public void ledSettingOffGivesNoLights() {
        // commit writes synchronously, so the setting is stored before the receiver reads it.
        SharedPreferencesHelper.getPreferences(app).edit().putBoolean("SETTINGS_NOTIFICATION_LED", false).commit();
        savedCare("Dust the leaves");
        fireAlarm();

        Notification notification = notifications().getAllNotifications().get(0);
        assertEquals(0, notification.flags & Notification.FLAG_SHOW_LIGHTS);
    }

    @Test
    public void unknownAlarmIdPostsNothing() {
        // The test expects that no stored care has alarm id -5, so the receiver finds nothing to
        // notify.
        Intent alarm = new Intent(app, CareAlarmReceiver.class).putExtra("ALARM_ID", -5);
        new CareAlarmReceiver().onReceive(app, alarm);
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    @Test
    public void bootSetsEveryStoredCareAlarmAgain() {
        savedCare("Turn the pot");
        // Clearing the shadow's list means that every alarm counted afterwards was set by the boot
        // receiver.
        alarms().getScheduledAlarms().clear();
        new CareAlarmBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Set<Integer> scheduled = new HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            scheduled.add(shadowOf(alarm.operation).getSavedIntent().getIntExtra("ALARM_ID", -1));
        }
        Set<Integer> stored = new HashSet<>();
        for (Care care : PlantCareBoxes.Companion.getAllCares()) {
            stored.add(care.getAlarmId());
        }
        assertEquals(stored, scheduled);
        // Equal counts mean that no alarm id was scheduled twice, which the set comparison alone
        // would not show.
        assertEquals(new ArrayList<>(stored).size(), alarms().getScheduledAlarms().size());
    }
}
