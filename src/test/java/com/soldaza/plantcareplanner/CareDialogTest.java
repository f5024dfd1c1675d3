/*
 * Drives MainActivity's care dialog through the Screens helpers and checks both what the store
 * holds and what the shadow alarm manager has scheduled. Adding a care picks a plant from the
 * spinner, whose number fills the stepper, then sets the time through the picker dialog and saves.
 * Editing must keep the stored plant and time, and deleting must remove the care, its alarm and
 * its list row. Toast text is read from ShadowToast, and when no plants are stored the floating
 * button shows a hint toast instead of a dialog.
 */
package com.soldaza.plantcareplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.soldaza.plantcareplanner.Alarm.CareAlarms;
import com.soldaza.plantcareplanner.Model.Care;
import com.soldaza.plantcareplanner.Model.Plant;

import nl.dionsegijn.steppertouch.StepperTouch;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Adding, editing and deleting a care, with its alarm. */
@RunWith(RobolectricTestRunner.class)
public class CareDialogTest {

    private static ShadowAlarmManager alarms(Context context) {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void noPlantsGivesAHintInsteadOfTheDialog() {
        // Every stored plant is deleted first, so the hint appears whatever plants earlier setup
        // stored.
        for (Plant plant : PlantCareBoxes.Companion.getAllPlants()) {
            PlantCareBoxes.Companion.deletePlant(plant.getId());
        }
        MainActivity activity = Screens.start();
        Screens.click(activity.findViewById(R.id.fabCare));
        assertEquals("It is recommended to add some plants before setting up care plans. Please use the Plants tab first.",
                ShadowToast.getTextOfLatestToast());
        // No dialog may have been created at all, not merely none showing.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void addSchedulesAndStoresTheCare() {
        Screens.storePlant("Mint", 4);
        Screens.storePlant("Oak", 11);
        MainActivity activity = Screens.start();
        Screens.click(activity.findViewById(R.id.fabCare));
        Dialog dialog = Screens.dialog();
        Spinner spinner = dialog.findViewById(R.id.spinnerPlant);
        List<Plant> plants = activity.getPlants();
        // The spinner position is taken from the activity's plant list, so the test relies on the
        // spinner listing the plants in that same order.
        int oak = plants.indexOf(findByName(plants, "Oak"));
        spinner.setSelection(oak);
        // Idling lets the spinner's selection callback run, which sets the stepper to the plant's
        // 11.
        Screens.idle();
        assertEquals(11, ((StepperTouch) dialog.findViewById(R.id.stepperTouch)).getStepper().getValue());

        pickTime(dialog, 9, 5);
        assertEquals("9:05", Screens.text(dialog, R.id.txvTime));

        Screens.type(dialog, R.id.txtCareName, "Water the oak");
        Screens.type(dialog, R.id.txtTodo, "Two cans");
        Screens.click(dialog.findViewById(R.id.btnSaveCare));

        assertEquals("Alarm has been set for Water the oak at 9:05 every 11 days", ShadowToast.getTextOfLatestToast());
        Care care = Screens.careNamed("Water the oak");
        assertNotNull(care.getAlarmId());
        assertEquals("Oak", care.getPlant().getTarget().getName());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(activity).getNextScheduledAlarm();
        // The expected trigger is today at 9:05 plus the 11 stepper days. It is built from the
        // current clock, hence the 1000 ms tolerance.
        long expected = new LocalDateTime().withTime(9, 5, 0, 0).plusDays(11).toDate().getTime();
        assertEquals(expected, alarm.getTriggerAtMs(), 1000);
        // The repeat interval is 11 days in milliseconds: 11 × 86,400,000 = 950,400,000.
        assertEquals(11L * 24 * 60 * 60 * 1000, alarm.getIntervalMs());
        // The alarm's intent carries the care's stored alarm id under ALARM_ID.
        assertEquals((int) care.getAlarmId(), shadowOf(alarm.operation).getSavedIntent().getIntExtra("ALARM_ID", -1));
        assertTrue(Screens.texts(activity.findViewById(R.id.careList)).contains("Water the oak"));
    }

    @Test
    public void emptyNameIsRefused() {
        Screens.storePlant("Moss", 2);
        MainActivity activity = Screens.start();
        int before = PlantCareBoxes.Companion.getAllCares().size();
        Screens.click(activity.findViewById(R.id.fabCare));
        Screens.click(Screens.dialog().findViewById(R.id.btnSaveCare));
        assertEquals("Please set the name of the current care", ShadowToast.getTextOfLatestToast());
        assertEquals(before, PlantCareBoxes.Companion.getAllCares().size());
        assertTrue(alarms(activity).getScheduledAlarms().isEmpty());
    }

    @Test
    public void editKeepsTheCaresPlantAndTimeAndDeleteRemovesItWithItsAlarm() {
        Screens.storePlant("Aloe", 4);
        Care care = Screens.storeCare("Feed the palm", Screens.storePlant("Palm", 6), 0);
        MainActivity activity = Screens.start();
        // The care's alarm is scheduled and the care is inserted here, in the same order the care
        // dialog saves them.
        CareAlarms.Companion.scheduleAlarm(activity, care, true, false);
        PlantCareBoxes.Companion.insertCare(care);
        Screens.tab(activity, "Cares");

        // a time picked in another care dialog, then cancelled
        Screens.click(activity.findViewById(R.id.fabCare));
        Dialog other = Screens.dialog();
        // A time picked and then cancelled in a fresh dialog must not carry over into the edit
        // dialog, which should still show 8:30.
        pickTime(other, 7, 5);
        Screens.click(other.findViewById(R.id.btnCancelCare));
        assertFalse(other.isShowing());

        Screens.click(MainScreenTest.row(activity.findViewById(R.id.careList), "Feed the palm").findViewById(ViewIds.btnEditCare));
        Dialog dialog = Screens.dialog();
        assertEquals("todo of Feed the palm", Screens.text(dialog, R.id.txtTodo));
        assertEquals("Palm", ((Plant) ((Spinner) dialog.findViewById(R.id.spinnerPlant)).getSelectedItem()).getName());
        assertEquals("8:30", Screens.text(dialog, R.id.txvTime));
        // The stepper is expected to show 2 rather than the Palm plant's 6, so opening the edit
        // dialog does not reset it from the plant.
        assertEquals(2, ((StepperTouch) dialog.findViewById(R.id.stepperTouch)).getStepper().getValue());
        Screens.type(dialog, R.id.txtTodo, "Half a can");
        Screens.click(dialog.findViewById(R.id.btnSaveCare));
        assertFalse(dialog.isShowing());
        Care saved = PlantCareBoxes.Companion.getCareById(care.getId());
        assertEquals("Half a can", saved.getTodo());
        assertEquals("Palm", saved.getPlant().getTarget().getName());
        assertEquals(new LocalTime(8, 30, 0), saved.getRecurringTime());

        // Saving the edit leaves exactly one scheduled alarm, so rescheduling replaces the alarm
        // rather than adding one.
        assertEquals(1, alarms(activity).getScheduledAlarms().size());
        Screens.click(MainScreenTest.row(activity.findViewById(R.id.careList), "Feed the palm").findViewById(ViewIds.btnDeleteCare));
        // Deleting asks for confirmation in a dialog whose Yes button is found by its text.
        Screens.click(Screens.dialog().getWindow().getDecorView(), "Yes");
        assertNull(PlantCareBoxes.Companion.getCareById(care.getId()));
        assertTrue(alarms(activity).getScheduledAlarms().isEmpty());
        assertFalse(Screens.texts(activity.findViewById(R.id.careList)).contains("Feed the palm"));
    }

    private static Plant findByName(List<Plant> plants, String name) {
        for (Plant plant : plants) {
            if (name.equals(plant.getName())) {
                return plant;
            }
        }
        // Returns the first plant whose name matches, or null.
        return null;
    }

    private static void pickTime(Dialog dialog, int hours, int minutes) {
        Screens.click(dialog.findViewById(R.id.btnSetTime));
        Dialog picker = Screens.dialog();
        List<NumberPicker> wheels = pickers(picker);
        // The wheels are used in the order they were found: the first takes the hours, the second
        // the minutes, and the third is set to 0.
        wheels.get(0).setValue(hours);
        wheels.get(1).setValue(minutes);
        wheels.get(2).setValue(0);
        // The OK button is found by its text in the picker's decor view.
        Screens.click(picker.getWindow().getDecorView(), "OK");
    }

    private static List<NumberPicker> pickers(Dialog dialog) {
        List<NumberPicker> wheels = new java.util.ArrayList<>();
        // Collects every NumberPicker among the views that Screens.views gives for the decor view.
        for (android.view.View view : Screens.views(dialog.getWindow().getDecorView())) {
            if (view instanceof NumberPicker) {
                wheels.add((NumberPicker) view);
            }
        }
        return wheels;
    }
}
