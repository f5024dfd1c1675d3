package app.settings.model;

import app.settings.SettingsLayouts;

import java.io.Serializable;

/**
 * Uses the checkbox row layout regardless of the layout id in its builder.
 */
public class CheckboxSetting extends CompoundSetting implements Serializable {
    @Override
    public int getLayoutId() {
        return SettingsLayouts.checkbox_settings_object;
    }

    /**
     * The super constructor reads every field from the builder, so one must be given.
     */
    protected CheckboxSetting(CompoundSettingBuilder builder) {
        super(builder);
    }
}
