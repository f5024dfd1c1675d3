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
     * Passes a null builder, and the super constructor reads the builder directly.
     */
    protected CheckboxSetting() {
        super(null);
    }
}
