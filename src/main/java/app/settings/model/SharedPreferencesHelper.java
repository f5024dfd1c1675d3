package app.settings.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.SettingsStrings;

import java.util.ArrayList;

/**
 * Keeps the settings list, its values in the settings preferences, and its rows on screen.
 */
public final class SharedPreferencesHelper {
    private SharedPreferencesHelper() {
    }

    /**
     * Raw settings go into a typed list unchecked, so getValue can return any type a setting
     * holds.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<BaseSetting<Object>> init(BaseSetting... settings) {
        ArrayList<BaseSetting<Object>> list = new ArrayList<>();
        // List order is the argument order; duplicates are kept, and no arguments give an empty
        // list.
        for (BaseSetting setting : settings)
            list.add(setting);
        return list;
    }

    /**
     * Gives each setting the value stored for it, or its default.
     */
    public static void readValues(Context context, ArrayList<BaseSetting<Object>> settings) {
        SharedPreferences preferences = getPreferences(context);
        for (BaseSetting<Object> setting : settings)
            setting.setValue(setting.readValue(context, preferences));
    }

    public static SharedPreferences getPreferences(Context context) {
        // The file name comes from a string resource; MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(context.getString(SettingsStrings.sharedPreferencesSettingsName), Context.MODE_PRIVATE);
    }

    /**
     * Inflates each setting's row layout into the container, in list order, and binds it.
     */
    public static void addSettingViews(Context context, ViewGroup container, ArrayList<BaseSetting<Object>> settings) {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (BaseSetting<Object> setting : settings) {
            // attachToRoot is false so inflate returns the row itself. With true it would return
            // the container, which would then be bound.
            View view = inflater.inflate(setting.getLayoutId(), container, false);
            container.addView(view);
            setting.bindView(view);
        }
    }
}
