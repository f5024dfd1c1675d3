/* Stand-in for the ScrollHmsPicker library (not served by any registry here): sets up a ScrollHmsPickerDialog and shows it through the fragment manager. */
package io.github.deweyreed.scrollhmspicker;

import android.app.FragmentManager;
import android.content.DialogInterface;

public class ScrollHmsPickerBuilder {
    private final FragmentManager fragmentManager;
    private final ScrollHmsPickerDialog dialog = new ScrollHmsPickerDialog();

    public ScrollHmsPickerBuilder(FragmentManager fragmentManager, ScrollHmsPickerDialog.HmsPickHandler handler) {
        this.fragmentManager = fragmentManager;
        dialog.handler = handler;
    }

    public ScrollHmsPickerBuilder setReference(int reference) {
        dialog.reference = reference;
        return this;
    }

    public ScrollHmsPickerBuilder setTime(int hours, int minutes, int seconds) {
        dialog.hours = hours;
        dialog.minutes = minutes;
        dialog.seconds = seconds;
        return this;
    }

    public ScrollHmsPickerBuilder setAutoStep(boolean autoStep) {
        dialog.autoStep = autoStep;
        return this;
    }

    public ScrollHmsPickerBuilder setDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.dismissListener = listener;
        return this;
    }

    public void show() {
        dialog.show(fragmentManager, "ScrollHmsPickerDialog");
    }
}
