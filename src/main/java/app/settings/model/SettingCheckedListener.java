/*
 * Reacts to a CompoundButton changing state. It refreshes the button text and saves the new value,
 * then updates the summary when one exists and summaries are enabled. Last, it posts an event
 * chosen by the setting's concrete type.
 */
package app.settings.model;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.settings.binding.CheckboxSettingEvent;
import app.settings.binding.SwitchSettingEvent;

import org.greenrobot.eventbus.EventBus;

class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CompoundSetting setting;
    final CompoundButton button;
    final TextView summaryView;

    SettingCheckedListener(CompoundSetting setting, CompoundButton button, TextView summaryView) {
        this.setting = setting;
        this.button = button;
        this.summaryView = summaryView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        setting.updateText(button);
        setting.saveValue(compoundButton.getContext(), Boolean.valueOf(isChecked));
        if (summaryView != null && setting.isSummaryEnabled())
            summaryView.setText(setting.getStateText());

        // Only CheckboxSetting and SwitchSetting post events; any other CompoundSetting subclass
        // is saved without one. Each event holds the setting, not the new value.
        if (setting instanceof CheckboxSetting) {
            EventBus.getDefault().post(new CheckboxSettingEvent((CheckboxSetting) setting));
        } else if (setting instanceof SwitchSetting) {
            EventBus.getDefault().post(new SwitchSettingEvent((SwitchSetting) setting));
        }
    }
}
