/*
 * A CompoundSetting drawn with the switch row layout, whose builder fills in the switch group's
 * ids from SettingsIds.
 */
package app.settings.model;

import app.settings.SettingsIds;
import app.settings.SettingsLayouts;

import java.io.Serializable;

public class SwitchSetting extends CompoundSetting implements Serializable {
    public SwitchSetting(SwitchSettingBuilder builder) {
        super(builder);
    }

    @Override
    public int getLayoutId() {
        return SettingsLayouts.switch_settings_object;
    }

    public static class SwitchSettingBuilder extends CompoundSetting.CompoundSettingBuilder {
        public SwitchSettingBuilder(String key, String name, boolean defaultValue) {
            // The int ids autobox to Integer, so summaryId and iconId are passed non-null and
            // bindView looks up the summary view.
            super(key, name, defaultValue, SettingsIds.textView_switchSettingsObject_title, SettingsIds.textView_switchSettingsObject_summary,
                    SettingsIds.switch_switchSettingsObject, SettingsIds.imageView_switchSettingsObject_icon);
        }

        public SwitchSetting build() {
            return new SwitchSetting(this);
        }
    }
}
