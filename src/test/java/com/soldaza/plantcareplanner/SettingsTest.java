/*
 * Tests the Settings tab and the settings library behind it: the two notification switch rows, the
 * values they store in the library's shared preferences, and the events posted on the default
 * EventBus. Recorder subscribes to both switch and checkbox events so a test can count what a tap
 * posts; each test that registers it unregisters it in finally, because the default bus outlives a
 * single test. The last two tests bind settings straight onto an inflated row, without the
 * activity, to check that rebinding a row moves its click to the new setting and that a checkbox
 * setting posts its own event type.
 */
package com.soldaza.plantcareplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import app.settings.SettingsIds;
import app.settings.SettingsLayouts;
import app.settings.binding.CheckboxSettingEvent;
import app.settings.binding.SwitchSettingEvent;
import app.settings.model.CheckboxSetting;
import app.settings.model.SharedPreferencesHelper;
import app.settings.model.SwitchSetting.SwitchSettingBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Subscriber methods are public, as EventBus requires; both handlers add to one list, so its
     * size counts events of either type.
     */
    public static class Recorder {
        /**
         * Events in the order they were delivered.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onSwitchSetting(SwitchSettingEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onCheckboxSetting(CheckboxSettingEvent event) {
            events.add(event);
        }
    }

    private static MainActivity openSettingsTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup navigation = activity.findViewById(R.id.navigation);
        // The Settings tab is reached as the third child of the navigation view, by position, not
        // by label.
        navigation.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Children of the settings container in order: 0 is the LED row, 1 the sound row.
     */
    private static View row(MainActivity activity, int index) {
        return ((ViewGroup) activity.findViewById(R.id.settingsContainer)).getChildAt(index);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Checks a row's title, its switch state, and the summary text that mirrors the state as "On"
     * or "Off".
     */
    private static void assertRow(View row, String title, boolean checked, String state) {
        assertEquals(title, text(row, SettingsIds.textView_switchSettingsObject_title));
        assertEquals(checked, ((Switch) row.findViewById(SettingsIds.switch_switchSettingsObject)).isChecked());
        assertEquals(state, text(row, SettingsIds.textView_switchSettingsObject_summary));
    }

    @Test
    public void bothRowsShowSwitchedOn() {
        MainActivity activity = openSettingsTab();
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.settingsContainer)).getChildCount());
        assertRow(row(activity, 0), "Enable LED notifications", true, "On");
        assertRow(row(activity, 1), "Enable sound notifications", true, "On");
    }

    @Test
    public void tappingLedRowTurnsItOffStoresItAndPostsOneEvent() {
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        try {
            MainActivity activity = openSettingsTab();
            // Clicking anywhere on the row toggles it, not only the switch.
            row(activity, 0).performClick();
            shadowOf(getMainLooper()).idle();

            assertRow(row(activity, 0), "Enable LED notifications", false, "Off");
            // The default passed is true, so reading false proves a false value was stored.
            assertFalse(SharedPreferencesHelper.getPreferences(activity).getBoolean("SETTINGS_NOTIFICATION_LED", true));
            // One tap posts exactly one event.
            assertEquals(1, recorder.events.size());
        } finally {
            // Unregistering in finally keeps a failed test from leaving the recorder on the shared
            // bus.
            EventBus.getDefault().unregister(recorder);
        }
    }

    @Test
    public void valueStoredBeforeStartShowsAtStart() {
        // commit writes synchronously, so the value is stored before the activity reads it.
        SharedPreferencesHelper.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("SETTINGS_NOTIFICATION_SOUND", false).commit();
        MainActivity activity = openSettingsTab();
        // Only the sound row reads the stored false; the LED row keeps its default of on.
        assertRow(row(activity, 0), "Enable LED notifications", true, "On");
        assertRow(row(activity, 1), "Enable sound notifications", false, "Off");
    }

    @Test
    public void aboutLinesShowVersionAndDeveloper() {
        MainActivity activity = openSettingsTab();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("Plant Care Planner v1.0.9", ((TextView) activity.findViewById(R.id.txvAboutVersion)).getText().toString());
        assertEquals("\u00a9 2018-" + year + " Example Studio", ((TextView) activity.findViewById(R.id.txvAboutDeveloper)).getText().toString());
    }

    private static View switchRow() {
        // Inflates a bare switch row with no parent, so settings can be bound to it outside the
        // activity.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(SettingsLayouts.switch_settings_object, null);
    }

    @Test
    public void rowBoundAgainToAnotherSettingLeavesTheFirstAlone() {
        SharedPreferences preferences = SharedPreferencesHelper.getPreferences(RuntimeEnvironment.getApplication());
        // Sound is stored as false so the later tap's toggle to true is visible.
        preferences.edit().putBoolean("SETTINGS_NOTIFICATION_SOUND", false).commit();
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        try {
            View row = switchRow();
            new SwitchSettingBuilder("SETTINGS_NOTIFICATION_LED", "Enable LED notifications", true).build().bindView(row);
            // The same row is bound to a second setting; the second binding must take the row
            // over.
            new SwitchSettingBuilder("SETTINGS_NOTIFICATION_SOUND", "Enable sound notifications", true).build().bindView(row);

            // Binding alone stores nothing for the LED key and posts no event.
            assertFalse(preferences.contains("SETTINGS_NOTIFICATION_LED"));
            assertTrue(recorder.events.isEmpty());
            row.performClick();
            // The tap toggles the sound setting from its stored false, and the LED key is still
            // absent, so the first binding no longer reacts.
            assertTrue(preferences.getBoolean("SETTINGS_NOTIFICATION_SOUND", false));
            assertFalse(preferences.contains("SETTINGS_NOTIFICATION_LED"));
        } finally {
            EventBus.getDefault().unregister(recorder);
        }
    }

    @Test
    public void checkboxSettingStoresItsValueAndPostsItsOwnEvent() {
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        try {
            // The checkbox setting is built from a switch builder with key SETTINGS_CHECKBOX and
            // default false; the empty braces create an anonymous subclass.
            CheckboxSetting setting = new CheckboxSetting(new SwitchSettingBuilder("SETTINGS_CHECKBOX", "Checkbox", false)) {
            };
            View row = switchRow();
            setting.bindView(row);
            // A tap flips the default false to true and stores it.
            row.performClick();

            assertTrue(SharedPreferencesHelper.getPreferences(RuntimeEnvironment.getApplication()).getBoolean("SETTINGS_CHECKBOX", false));
            assertEquals(1, recorder.events.size());
            // The event carries the very setting instance that was bound, not a copy.
            assertSame(setting, ((CheckboxSettingEvent) recorder.events.get(0)).getSetting());
        } finally {
            EventBus.getDefault().unregister(recorder);
        }
    }
}
