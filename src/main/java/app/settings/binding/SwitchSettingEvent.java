/*
 * Carries the SwitchSetting whose checked state changed; SettingCheckedListener posts it on the
 * default EventBus after saving.
 */
package app.settings.binding;

import app.settings.model.SwitchSetting;

public class SwitchSettingEvent {
    private SwitchSetting setting;

    public SwitchSettingEvent(SwitchSetting setting) {
        this.setting = setting;
    }

    public SwitchSetting getSetting() {
        return setting;
    }
}
