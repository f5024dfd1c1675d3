/*
 * Carries the CheckboxSetting whose state changed; SettingCheckedListener posts it on the default
 * EventBus after saving.
 */
package app.settings.binding;

import app.settings.model.CheckboxSetting;

public class CheckboxSettingEvent {
    private CheckboxSetting setting;

    public CheckboxSettingEvent(CheckboxSetting setting) {
        this.setting = setting;
    }

    public CheckboxSetting getSetting() {
        return setting;
    }
}
