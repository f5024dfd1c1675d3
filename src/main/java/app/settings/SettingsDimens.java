/*
 * Holds four int dimension identifiers set in a static initializer, so they are not compile-time
 * constants and other classes read them at run time.
 */
package app.settings;

public final class SettingsDimens {
    public static final int settings_container_padding;
    public static final int settings_icon_width_and_height;
    public static final int settings_icon_end_margin;
    public static final int settings_divider_height;
    static {
        settings_container_padding = 2131165408;
        settings_divider_height = 2131165409;
        settings_icon_width_and_height = 2131165411;
        settings_icon_end_margin = 2131165410;
    }
}
