/*
 * Stores plants and cares straight into the store, starts the main activity, and checks what its
 * two lists show and what each row's buttons open. Screens does the starting, tab switching, text
 * gathering and dialog lookup. row finds a list item by its title and returns the item view
 * itself. Each test uses its own names and alarm ids, so entries from other tests do not match the
 * rows being checked.
 */
package com.soldaza.plantcareplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.soldaza.plantcareplanner.Model.Care;
import com.soldaza.plantcareplanner.Model.Plant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The main screen: the Cares list first, the tabs, and the rows' buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void listsShowStoredCaresAndPlants() {
        Plant fern = Screens.storePlant("Fern", 5);
        // storeCare sets the start date to 08:30 on the day after today and writes the care to the
        // store, so it is in the list when the activity starts.
        Care care = Screens.storeCare("Water the fern", fern, 4711);
        MainActivity activity = Screens.start();

        List<String> cares = Screens.texts(activity.findViewById(R.id.careList));
        assertTrue(cares.toString(), cares.contains("Water the fern"));
        assertTrue(cares.contains("todo of Water the fern"));
        // The alarm line formats the start date as year.month.day, then hour:minute, so a care
        // starting at 08:30 shows a line ending in 08:30.
        assertTrue(cares.contains("Next alarm on " + care.getStartDate().toString("yyyy.MM.dd. HH:mm")));

        Screens.tab(activity, "Plants");
        List<String> plants = Screens.texts(activity.findViewById(R.id.plantList));
        assertTrue(plants.toString(), plants.contains("Fern"));
        // The plant row states its care interval in days; Fern was stored with 5.
        assertTrue(plants.contains("Recommended interval: 5 days"));

        // Aloe is stored after the activity started; going back to Cares must bring the activity's
        // plant list up to the store's full count.
        Screens.storePlant("Aloe", 9);
        Screens.tab(activity, "Cares");
        assertEquals(PlantCareBoxes.Companion.getAllPlants().size(), activity.getPlants().size());
        assertTrue(activity.getFragment() instanceof CareListFragment);
    }

    @Test
    public void rowButtonsReachTheActivity() {
        Plant fern = Screens.storePlant("Ivy", 4);
        Screens.storeCare("Mist the ivy", fern, 4712);
        MainActivity activity = Screens.start();

        View careRow = row(activity.findViewById(R.id.careList), "Mist the ivy");
        // Edit buttons are found by ViewIds ids inside the row, so the click reaches the button of
        // this care and no other.
        Screens.click(careRow.findViewById(ViewIds.btnEditCare));
        assertEquals("Mist the ivy", Screens.text(Screens.dialog(), R.id.txtCareName));
        Screens.dialog().dismiss();
        Screens.click(careRow.findViewById(ViewIds.btnDeleteCare));
        // The delete button opens a confirmation rather than deleting; dialog() returns the latest
        // dialog, so the earlier edit dialog is not read here.
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("Do you really want to delete this item?"));
        Screens.dialog().dismiss();

        Screens.tab(activity, "Plants");
        View plantRow = row(activity.findViewById(R.id.plantList), "Ivy");
        Screens.click(plantRow.findViewById(ViewIds.btnEditPlant));
        assertEquals("Ivy", Screens.text(Screens.dialog(), R.id.txtPlantName));
        Screens.dialog().dismiss();
        Screens.click(plantRow.findViewById(ViewIds.btnDeletePlant));
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("Deleting plant"));
    }

    /** The row of a list that shows the given title. */
    static View row(View list, String title) {
        // Screens.views visits the list breadth-first, so the list's direct children come before
        // any deeper view.
        for (View view : Screens.views(list)) {
            // Comparing the parent with the list keeps only direct children, so the whole item
            // view is returned, not an inner text view that also holds the title.
            if (view.getParent() == list && Screens.texts(view).contains(title)) {
                return view;
            }
        }
        // No row with this title fails the test and names the missing title.
        throw new AssertionError("no row " + title);
    }
}
