/*
 * Names the int layout identifier for each kind of settings row, set in a static initializer.
 * SwitchSetting.getLayoutId returns switch_settings_object and CheckboxSetting returns
 * checkbox_settings_object.
 */
package app.settings;

public final class SettingsLayouts {

    public static final int header_settings_object;
    public static final int basic_settings_object;
    public static final int checkbox_settings_object;
    public static final int switch_settings_object;
    public static final int seekbar_settings_object;

    static {
        header_settings_object = 2131492929;
        basic_settings_object = 2131492894;
        checkbox_settings_object = 2131492896;
        switch_settings_object = 2131492960;
        seekbar_settings_object = 2131492954;
    }
}
