/*
 * Gathers the int view identifiers for each kind of settings row: header, basic, checkbox, switch
 * and seek bar. SwitchSettingBuilder passes the switch group's title, summary, button and icon ids
 * up the builder chain, and CompoundSetting.bindView finds the button and summary views by them.
 * The values are set in the static block, so callers read them at run time instead of inlining
 * them.
 */
package app.settings;

public final class SettingsIds {
    //Header settings
    public static final int textView_headerSettingsObject_title;
    //Basic settings
    public static final int imageView_basicSettingsObject_icon;
    public static final int textView_basicSettingsObject_title;
    public static final int textView_basicSettingsObject_summary;
    //Checkbox settings
    public static final int checkbox_checkboxSettingsObject;
    public static final int textView_checkboxSettingsObject_title;
    public static final int imageView_checkBoxSettingsObject_icon;
    public static final int textView_checkboxSettingsObject_summary;
    //Switch settings
    public static final int switch_switchSettingsObject;
    public static final int textView_switchSettingsObject_title;
    public static final int imageView_switchSettingsObject_icon;
    public static final int textView_switchSettingsObject_summary;
    //Seek bar settings
    public static final int textView_seekBarSettingsObject_title;
    public static final int seekBar_seekBarSettingsObject;
    public static final int imageView_seekBarSettingsObject_icon;
    public static final int textView_seekBarSettingsObject_summary;

    static {
        // Assignment order here differs from declaration order, but each final field is still set
        // exactly once, and all sixteen values differ from one another.
        imageView_seekBarSettingsObject_icon = 2131296391;
        textView_seekBarSettingsObject_title = 2131296563;
        textView_seekBarSettingsObject_summary = 2131296562;
        seekBar_seekBarSettingsObject = 2131296512;

        textView_headerSettingsObject_title = 2131296561;

        imageView_basicSettingsObject_icon = 2131296389;
        textView_basicSettingsObject_title = 2131296558;
        textView_basicSettingsObject_summary = 2131296557;

        checkbox_checkboxSettingsObject = 2131296329;
        textView_checkboxSettingsObject_title = 2131296560;
        imageView_checkBoxSettingsObject_icon = 2131296390;
        textView_checkboxSettingsObject_summary = 2131296559;

        // These four feed SwitchSettingBuilder, and the button id becomes the CompoundSetting
        // viewId passed to findViewById.
        switch_switchSettingsObject = 2131296544;
        textView_switchSettingsObject_title = 2131296565;
        imageView_switchSettingsObject_icon = 2131296392;
        textView_switchSettingsObject_summary = 2131296564;
    }
}
