/*
 * Models a Boolean setting shown as a row with a CompoundButton, such as a checkbox or a switch.
 * The builder fixes the type to BOOLEAN and carries the button view id and the on and off texts.
 * bindView restores the stored value into the button, then attaches SettingCheckedListener for
 * saving and events, and SettingClickListener so that tapping the row toggles the button.
 */
package app.settings.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.settings.type.SettingType;

import java.io.Serializable;

public abstract class CompoundSetting extends BaseSetting<Boolean> implements Serializable {
    private String checkedText, uncheckedText;
    private int viewId;

    public CompoundSetting(CompoundSettingBuilder builder) {
        super(builder.getName(), builder.getDefaultValue(), builder.getTitleId(), builder.getSummaryId(), builder.getIconId(),
                builder.getType(), builder.getLayoutId(), builder.getHint(), builder.getKey(), builder.getCategory(), builder.getOrder());
        this.checkedText = builder.getOnText();
        this.uncheckedText = builder.getOffText();
        this.viewId = builder.getViewId();
    }

    @Override
    public Boolean readValue(Context context, SharedPreferences preferences) {
        // Falls back to the default when the key is absent; the default comes from the builder's
        // primitive boolean, so it is not null.
        return preferences.getBoolean(getKey(), getDefaultValue());
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Finds the button by the builder's viewId, for example
        // SettingsIds.switch_switchSettingsObject for a switch.
        CompoundButton compoundButton = view.findViewById(getViewId());
        SharedPreferences preferences = SharedPreferencesHelper.getPreferences(compoundButton.getContext());
        Integer summaryId = getSummaryId();
        TextView textView = null;
        // A null summaryId leaves textView null, and SettingCheckedListener then skips summary
        // updates.
        if (summaryId != null)
            textView = view.findViewById(summaryId);

        // The state is set before the listener is attached, and a listener left from an earlier
        // bind of a recycled view is removed first, so restoring the stored value does not save
        // it again or post an event.
        compoundButton.setOnCheckedChangeListener(null);
        compoundButton.setChecked(preferences.getBoolean(getKey(), getDefaultValue()));
        updateText(compoundButton);

        compoundButton.setOnCheckedChangeListener(new SettingCheckedListener(this, compoundButton, textView));
        // The row click toggles the button, which fires the checked listener above, so both paths
        // save and post in the same way.
        view.setOnClickListener(new SettingClickListener(this, compoundButton));
    }

    /**
     * Shows checkedText when checked and uncheckedText otherwise; with the builder's empty
     * defaults the button text is blank in both states.
     */
    public void updateText(CompoundButton button) {
        if (button.isChecked())
            button.setText(checkedText);
        else if (button.isChecked())
            return;
        else button.setText(uncheckedText);
    }

    @Override
    public String getStateText() {
        // getValue is unboxed, so true gives On and false gives Off. SettingCheckedListener calls
        // this after saveValue to fill the summary.
        return getValue() ? "On" : "Off";
    }

    public int getViewId() {
        return viewId;
    }

    public abstract static class CompoundSettingBuilder extends BaseSetting.BaseSettingBuilder<CompoundSettingBuilder, Boolean> {
        private String onText, offText;
        private int viewId;

        public CompoundSettingBuilder(String key, String name, boolean defaultValue, int titleId, Integer summaryId, int viewId, Integer iconId) {
            super(key, name, defaultValue, titleId, summaryId, SettingType.BOOLEAN, iconId);
            onText = offText = "";
            this.viewId = viewId;
        }

        public int getViewId() {
            return viewId;
        }

        public String getOffText() {
            return offText;
        }

        public String getOnText() {
            return onText;
        }
    }
}
