/*
 * Toggles the bound button when the row is tapped; setChecked then fires SettingCheckedListener,
 * which saves the value and posts the event.
 */
package app.settings.model;

import android.view.View;
import android.widget.CompoundButton;

class SettingClickListener implements View.OnClickListener {
    SettingClickListener(CompoundSetting setting, CompoundButton button) {
        this.setting = setting;
        this.button = button;
    }

    final CompoundSetting setting;
    final CompoundButton button;

    @Override
    public void onClick(View view) {
        button.setChecked(!button.isChecked());
    }
}
