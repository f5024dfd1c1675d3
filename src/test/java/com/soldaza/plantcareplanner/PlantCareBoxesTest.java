/*
 * Exercises the PlantCareBoxes companion directly: storing, reading back every field, ordering by
 * name, editing in place, deleting, and finding a care by alarm id. plant and care build fully
 * filled entities, and care links its plant through getPlant().setTarget, the relation the store
 * follows on save and on read. Entries from earlier tests stay in the store, so the tests work
 * with the ids their inserts return, check containment and order, and compare counts taken before
 * and after instead of fixed totals.
 */
package com.soldaza.plantcareplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.soldaza.plantcareplanner.Model.Care;
import com.soldaza.plantcareplanner.Model.Plant;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store as the app reaches it; the boxes are static, so each test starts from what it holds. */
@RunWith(RobolectricTestRunner.class)
public class PlantCareBoxesTest {
    /**
     * The companion instance gives Java access to the store's methods.
     */
    private final PlantCareBoxes.Companion boxes = PlantCareBoxes.Companion;

    /**
     * Builds an unsaved plant with every field set, id still 0, and a care interval of 4.
     */
    private static Plant plant(String name) {
        Plant plant = new Plant();
        plant.setName(name);
        plant.setNotes("Notes on " + name);
        plant.setPicturePath("/files/" + name + ".png");
        plant.setCareInterval(4);
        return plant;
    }

    private static Care care(String name, Plant plant) {
        Care care = new Care();
        care.setName(name);
        care.setTodo("Water " + plant.getName());
        care.getPlant().setTarget(plant);
        // as every care the app saves: scheduled, so it has a start date and an alarm id
        care.setStartDate(new LocalDateTime());
        // A random alarm id below ten million makes a clash with cares left by other tests
        // unlikely.
        care.setAlarmId(new Random().nextInt(10000000));
        return care;
    }

    @Test
    public void plantAndCareAreStoredAndReadBackWithEveryField() {
        Plant plant = plant("Fern");
        long plantId = boxes.insertPlant(plant);
        Care care = care("Watering", plant);
        care.setRecurringInterval(5);
        // The milliseconds in the date and time check that the store keeps sub-second precision.
        care.setStartDate(new LocalDateTime(2024, 3, 9, 8, 30, 15, 250));
        care.setRecurringTime(new LocalTime(7, 45, 10, 500));
        care.setAlarmId(123456);
        long careId = boxes.insertCare(care);

        // insertCare returns the new id and also writes it into the passed care.
        assertEquals(careId, care.getId());
        Care read = boxes.getCareById(careId);
        assertEquals("Watering", read.getName());
        assertEquals("Water Fern", read.getTodo());
        assertEquals(5, read.getRecurringInterval());
        assertEquals(new LocalDateTime(2024, 3, 9, 8, 30, 15, 250), read.getStartDate());
        assertEquals(new LocalTime(7, 45, 10, 500), read.getRecurringTime());
        // The alarm id comes back boxed, so the expected value is boxed too and both are compared
        // as objects.
        assertEquals(Integer.valueOf(123456), read.getAlarmId());
        // A care that was never paused reads back as not paused.
        assertFalse(read.isPaused());
        Plant readPlant = read.getPlant().getTarget();
        assertEquals(plantId, readPlant.getId());
        assertEquals("Fern", readPlant.getName());
        assertEquals("Notes on Fern", readPlant.getNotes());
        assertEquals("/files/Fern.png", readPlant.getPicturePath());
        assertEquals(4, readPlant.getCareInterval());
    }

    @Test
    public void careWithAnUnstoredPlantStoresThePlantToo() {
        Plant plant = plant("Cactus");
        Care care = care("Misting", plant);
        boxes.insertCare(care);

        // Only the care was inserted, yet the plant now has a non-zero id, so inserting a care
        // also stores its unsaved plant and writes that id back.
        assertNotEquals(0, plant.getId());
        assertEquals("Cactus", boxes.getPlantBox().get(plant.getId()).getName());
        assertEquals("Cactus", boxes.getCareById(care.getId()).getPlant().getTarget().getName());
    }

    @Test
    public void caresAndPlantsComeBackOrderedByName() {
        Plant zinnia = plant("Zinnia");
        boxes.insertCare(care("Trim", zinnia));
        boxes.insertCare(care("feed", plant("aloe")));
        boxes.insertPlant(plant("Monstera"));

        List<String> plantNames = new ArrayList<>();
        for (Plant plant : boxes.getAllPlants()) {
            plantNames.add(plant.getName());
        }
        List<String> careNames = new ArrayList<>();
        for (Care care : boxes.getAllCares()) {
            careNames.add(care.getName());
        }
        // Containment, not equality, because the lists also hold other tests' entries.
        assertTrue(plantNames.containsAll(List.of("Zinnia", "aloe", "Monstera")));
        assertTrue(careNames.containsAll(List.of("Trim", "feed")));
        // Order is checked over the whole list, other tests' entries included.
        assertSorted(plantNames);
        assertSorted(careNames);
    }

    private static void assertSorted(List<String> names) {
        List<String> sorted = new ArrayList<>(names);
        // Expected order ignores case and puts null names first; "aloe", "Monstera", "Zinnia" is
        // sorted here, while plain String order would put "aloe" last after the capitalised names.
        sorted.sort(Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));
        assertEquals(sorted, names);
    }

    @Test
    public void editedEntitiesKeepTheirIds() {
        Plant plant = plant("Basil");
        long plantId = boxes.insertPlant(plant);
        Care care = care("Pinch", plant);
        long careId = boxes.insertCare(care);
        int plants = boxes.getAllPlants().size();
        int cares = boxes.getAllCares().size();

        plant.setName("Thai basil");
        care.setName("Pinch tips");
        // Inserting an entity that already has an id updates it and returns that same id.
        assertEquals(plantId, boxes.insertPlant(plant));
        assertEquals(careId, boxes.insertCare(care));
        assertEquals("Thai basil", boxes.getPlantBox().get(plantId).getName());
        assertEquals("Pinch tips", boxes.getCareById(careId).getName());
        // Unchanged counts show that the edits added no second entry.
        assertEquals(plants, boxes.getAllPlants().size());
        assertEquals(cares, boxes.getAllCares().size());
    }

    @Test
    public void deleteRemoves() {
        Plant plant = plant("Ivy");
        long careId = boxes.insertCare(care("Repot", plant));

        boxes.deleteCare(careId);
        // The plant is deleted by the id that insertCare wrote back into it.
        boxes.deletePlant(plant.getId());
        assertNull(boxes.getCareById(careId));
        // get returns null for an id with no entry.
        assertNull(boxes.getPlantBox().get(plant.getId()));
    }

    @Test
    public void findCareByAlarmIdFindsTheCareByItsAlarmId() {
        // A random id over the whole non-negative int range keeps this care's alarm id apart from
        // those of other tests.
        int alarmId = new Random().nextInt(Integer.MAX_VALUE);
        Care care = care("Fertilize", plant("Orchid"));
        care.setAlarmId(alarmId);
        long careId = boxes.insertCare(care);

        // The lookup returns the stored care, so its id matches the one returned on insert.
        assertEquals(careId, boxes.findCareByAlarmId(alarmId).getId());
    }
}
