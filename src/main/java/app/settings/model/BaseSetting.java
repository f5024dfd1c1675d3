/*
 * Holds one setting's metadata and its current value. The constructor starts the value at the
 * default, a subclass's readValue supplies the stored value, and saveValue changes the value and
 * writes it to the preferences that SharedPreferencesHelper opens. bindView fills a row inflated
 * from layoutId, and getStateText supplies the summary text. The nested builder only collects the
 * constructor's inputs for subclasses to pass on.
 */
package app.settings.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.settings.type.SettingType;

import java.io.Serializable;

/**
 * A setting stored in the settings preferences under its key and shown as one row of its layout.
 */
public abstract class BaseSetting<T> implements Serializable {
    private String name;
    private T defaultValue;
    private int titleId;
    private Integer summaryId;
    private Integer iconId;
    private SettingType type;
    private int layoutId;
    private String hint;
    private String key;
    private String category;
    private int order;
    private T value;

    public BaseSetting(String name, T defaultValue, int titleId, Integer summaryId, Integer iconId, SettingType type,
                       int layoutId, String hint, String key, String category, int order) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.titleId = titleId;
        this.summaryId = summaryId;
        this.iconId = iconId;
        this.type = type;
        this.layoutId = layoutId;
        this.hint = hint;
        this.key = key;
        this.category = category;
        this.order = order;
        // The value starts equal to the default, so getValue gives a usable result before any
        // readValue.
        this.value = defaultValue;
    }

    /**
     * Subclasses decide how the stored value is read, and SharedPreferencesHelper.readValues
     * passes the result to setValue.
     */
    public abstract T readValue(Context context, SharedPreferences preferences);

    public abstract String getStateText();

    /**
     * Sets the value and stores it under the key.
     */
    public void saveValue(Context context, T value) {
        this.value = value;
        // The field is updated first, so getValue reflects the new value even though apply writes
        // asynchronously.
        SharedPreferences.Editor editor = SharedPreferencesHelper.getPreferences(context).edit();
        // Only a BOOLEAN setting reaches putBoolean, and its value must then be a Boolean: another
        // type makes the cast throw ClassCastException, and a null makes unboxing throw
        // NullPointerException.
        if (type == SettingType.BOOLEAN)
            editor.putBoolean(key, (Boolean) value);
        editor.apply();
    }

    /**
     * Puts the name into the title view and, when there is a summary, the state text into the
     * summary view; the icon view keeps what the layout gives it.
     */
    public void bindView(View view) {
        // The ids are looked up inside the given row, so titleId and summaryId must name views in
        // the layout at layoutId.
        TextView titleView = view.findViewById(titleId);
        titleView.setText(name);
        // When summaryId is null, the row shows no summary and getStateText is not called.
        if (isSummaryEnabled()) {
            TextView summaryView = view.findViewById(summaryId);
            summaryView.setText(getStateText());
        }
    }

    public boolean isSummaryEnabled() {
        return summaryId != null;
    }

    public String getKey() {
        return key;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public Integer getSummaryId() {
        return summaryId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    /**
     * Collects what a setting is made from; layout id, hint, category and order have no setter
     * here, so they keep their defaults.
     */
    public abstract static class BaseSettingBuilder<B, T> {
        private String key;
        private String name;
        private T defaultValue;
        private int titleId;
        private Integer summaryId;
        private SettingType type;
        private Integer iconId;
        private int layoutId;
        private String hint;
        private String category;
        private int order;

        /**
         * The fields not set here start at Java's defaults: 0 for layoutId and order, and null for
         * hint and category.
         */
        public BaseSettingBuilder(String key, String name, T defaultValue, int titleId, Integer summaryId, SettingType type, Integer iconId) {
            this.key = key;
            this.name = name;
            this.defaultValue = defaultValue;
            this.titleId = titleId;
            this.summaryId = summaryId;
            this.type = type;
            this.iconId = iconId;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public T getDefaultValue() {
            return defaultValue;
        }

        public int getTitleId() {
            return titleId;
        }

        public Integer getSummaryId() {
            return summaryId;
        }

        public SettingType getType() {
            return type;
        }

        public Integer getIconId() {
            return iconId;
        }

        public int getLayoutId() {
            return layoutId;
        }

        public String getHint() {
            return hint;
        }

        public String getCategory() {
            return category;
        }

        public int getOrder() {
            return order;
        }
    }
}
