/*
 * app_name is a compile-time constant, while sharedPreferencesSettingsName, set in the static
 * block, is not.
 */
package app.settings;

public final class SettingsStrings {

    public static final int sharedPreferencesSettingsName;
    public static final int app_name = 2131689513;

    static {
        sharedPreferencesSettingsName = 2131689589;
    }
}
