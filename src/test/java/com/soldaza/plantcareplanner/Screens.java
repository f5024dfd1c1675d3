/*
 * Shared helpers for the Robolectric tests: starting the main activity, draining the main looper,
 * clicking views by reference or by text, reading texts and dialog fields, and storing or finding
 * plants and cares through PlantCareBoxes. Each click helper idles the main looper after clicking,
 * so work the click posted has run when the caller checks the result. views lists a tree
 * breadth-first, and both clicking by text and texts rely on it.
 */
package com.soldaza.plantcareplanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.soldaza.plantcareplanner.Model.Care;
import com.soldaza.plantcareplanner.Model.Plant;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Drives the app's screens in tests: start, tabs, texts and the dialog on top. */
final class Screens {
    /**
     * No instances; every helper is static.
     */
    private Screens() {
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining after setup lets posted work, such as showing the first tab, finish before a
        // test reads views.
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the main looper, including ones queued by those tasks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tab(MainActivity activity, String title) {
        // Tabs are found by their label inside the navigation view, for example "Plants".
        click(activity.findViewById(R.id.navigation), title);
    }

    /** Clicks the shown view that reads the given text. */
    static void click(View root, String text) {
        for (View view : views(root)) {
            // contentEquals compares with any CharSequence, so styled text matches too; the first
            // match in breadth-first order is clicked, so a shallower view with the same text
            // wins.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                idle();
                return;
            }
        }
        // The failure message lists every text in the tree to show what was there instead.
        throw new AssertionError("no view reads " + text + " in " + texts(root));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        // Children are appended to the list being walked, so it works as its own queue: the root,
        // then its children, then theirs.
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) all.get(i);
                for (int c = 0; c < group.getChildCount(); c++) {
                    all.add(group.getChildAt(c));
                }
            }
        }
        return all;
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            // EditTexts are left out so typed input is not taken for a label; hidden views and
            // empty texts are included.
            if (view instanceof TextView && !(view instanceof EditText)) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    static Dialog dialog() {
        // Returns the most recently shown dialog, which may already be dismissed.
        return ShadowDialog.getLatestDialog();
    }

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    static String text(Dialog dialog, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, or a
        // NullPointerException if the dialog has no such view.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * insertPlant writes the new id into the plant, so callers can look it up again by getId.
     */
    static Plant storePlant(String name, int interval) {
        Plant plant = new Plant();
        plant.setName(name);
        plant.setNotes("notes of " + name);
        plant.setCareInterval(interval);
        PlantCareBoxes.Companion.insertPlant(plant);
        return plant;
    }

    static Care storeCare(String name, Plant plant, int alarmId) {
        Care care = new Care();
        care.setName(name);
        care.setTodo("todo of " + name);
        care.getPlant().setTarget(plant);
        care.setRecurringInterval(2);
        care.setRecurringTime(new LocalTime(8, 30, 0));
        // Starts at 08:30 on the day after today, matching the recurring time, and repeats every 2
        // days.
        care.setStartDate(new LocalDateTime().plusDays(1).withTime(8, 30, 0, 0));
        care.setAlarmId(alarmId);
        PlantCareBoxes.Companion.insertCare(care);
        return care;
    }

    static Plant plantNamed(String name) {
        for (Plant plant : PlantCareBoxes.Companion.getAllPlants()) {
            // With duplicate names the first plant in the store's order is returned; with none,
            // null.
            if (name.equals(plant.getName())) {
                return plant;
            }
        }
        return null;
    }

    static Care careNamed(String name) {
        for (Care care : PlantCareBoxes.Companion.getAllCares()) {
            if (name.equals(care.getName())) {
                return care;
            }
        }
        return null;
    }
}
