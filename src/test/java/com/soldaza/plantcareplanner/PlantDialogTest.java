/*
 * Drives the plant dialog from the Plants tab: adding a plant, refusing one without a name,
 * editing a stored plant, and deleting one after confirmation. Each test opens the tab through
 * plantsTab, acts on the latest dialog through Screens, and then checks both the store and the
 * texts of the plant list, so each change must reach the store and also refresh the list.
 */
package com.soldaza.plantcareplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.soldaza.plantcareplanner.Model.Plant;

import nl.dionsegijn.steppertouch.StepperTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Adding, editing and deleting a plant from the Plants tab. */
@RunWith(RobolectricTestRunner.class)
public class PlantDialogTest {

    /**
     * Starts the main activity and switches to the Plants tab, where the add button and plant list
     * live.
     */
    private static MainActivity plantsTab() {
        MainActivity activity = Screens.start();
        Screens.tab(activity, "Plants");
        return activity;
    }

    @Test
    public void addStoresAndListsThePlant() {
        MainActivity activity = plantsTab();
        Screens.click(activity.findViewById(R.id.fabPlant));
        Dialog dialog = Screens.dialog();
        // The stepper's texts are read breadth-first and the second one is its shown value; a new
        // plant starts at 7 days.
        assertEquals("7", Screens.texts(dialog.findViewById(R.id.stepperTouch)).get(1));
        Screens.type(dialog, R.id.txtPlantName, "Basil");
        Screens.type(dialog, R.id.txtNotes, "Sunny window");
        ((StepperTouch) dialog.findViewById(R.id.stepperTouch)).getStepper().setValue(12);
        // Saving closes the dialog, stores the plant, and adds it to the list, as the checks below
        // require.
        Screens.click(dialog.findViewById(R.id.btnSavePlant));

        // plantNamed returns null when nothing matches, so a failed save shows up as a
        // NullPointerException on the next line.
        Plant basil = Screens.plantNamed("Basil");
        assertEquals("Sunny window", basil.getNotes());
        assertEquals(12, basil.getCareInterval());
        assertFalse(dialog.isShowing());
        assertTrue(Screens.texts(activity.findViewById(R.id.plantList)).contains("Basil"));
    }

    @Test
    public void emptyNameIsRefused() {
        MainActivity activity = plantsTab();
        // The count before the attempt is the baseline, since earlier tests leave plants in the
        // store.
        int before = PlantCareBoxes.Companion.getAllPlants().size();
        Screens.click(activity.findViewById(R.id.fabPlant));
        Dialog dialog = Screens.dialog();
        Screens.click(dialog.findViewById(R.id.btnSavePlant));

        // A nameless save shows this toast, stores nothing, and leaves the dialog open; only
        // Cancel closes it.
        assertEquals("Please set the name of the plant", ShadowToast.getTextOfLatestToast());
        assertEquals(before, PlantCareBoxes.Companion.getAllPlants().size());
        assertTrue(dialog.isShowing());
        Screens.click(dialog.findViewById(R.id.btnCancelPlant));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void editUpdatesThePlant() {
        Plant rose = Screens.storePlant("Rose", 3);
        MainActivity activity = plantsTab();
        Screens.click(MainScreenTest.row(activity.findViewById(R.id.plantList), "Rose").findViewById(ViewIds.btnEditPlant));
        Dialog dialog = Screens.dialog();
        // The edit dialog is filled from the stored plant; storePlant wrote its notes as "notes of
        // Rose" and its interval as 3.
        assertEquals("notes of Rose", Screens.text(dialog, R.id.txtNotes));
        assertEquals(3, ((StepperTouch) dialog.findViewById(R.id.stepperTouch)).getStepper().getValue());
        Screens.type(dialog, R.id.txtPlantName, "Red rose");
        Screens.click(dialog.findViewById(R.id.btnSavePlant));

        // The plant is read back by its original id, so the rename must update that entry rather
        // than add a new one.
        Plant stored = PlantCareBoxes.getPlantBox().get(rose.getId());
        assertEquals("Red rose", stored.getName());
        assertTrue(Screens.texts(activity.findViewById(R.id.plantList)).contains("Red rose"));
    }

    @Test
    public void deleteAsksFirst() {
        Plant cactus = Screens.storePlant("Cactus", 30);
        MainActivity activity = plantsTab();
        Screens.click(MainScreenTest.row(activity.findViewById(R.id.plantList), "Cactus").findViewById(ViewIds.btnDeletePlant));
        // Answering No leaves the plant in the store.
        Screens.click(Screens.dialog().getWindow().getDecorView(), "No");
        assertNotNull(PlantCareBoxes.getPlantBox().get(cactus.getId()));

        // The row is looked up again in the current list before the second delete.
        Screens.click(MainScreenTest.row(activity.findViewById(R.id.plantList), "Cactus").findViewById(ViewIds.btnDeletePlant));
        Dialog confirm = Screens.dialog();
        Screens.click(confirm.getWindow().getDecorView(), "Yes");
        // Answering Yes removes the plant, closes the confirmation and drops the row from the
        // list.
        assertNull(PlantCareBoxes.getPlantBox().get(cactus.getId()));
        assertFalse(confirm.isShowing());
        assertFalse(Screens.texts(activity.findViewById(R.id.plantList)).contains("Cactus"));
    }
}
