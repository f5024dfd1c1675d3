/* Stand-in for the ScrollHmsPicker library (not served by any registry here): a dialog with hour, minute and second NumberPickers; OK hands the picked time to the HmsPickHandler. */
package io.github.deweyreed.scrollhmspicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class ScrollHmsPickerDialog extends DialogFragment {
    HmsPickHandler handler;
    DialogInterface.OnDismissListener dismissListener;
    int reference;
    int hours;
    int minutes;
    int seconds;
    boolean autoStep;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(getActivity());
        NumberPicker h = picker(row, 23, hours);
        NumberPicker m = picker(row, 59, minutes);
        NumberPicker s = picker(row, 59, seconds);
        // With auto step, wrapping seconds or minutes past either end steps the next picker up.
        carry(s, m);
        carry(m, h);
        return new AlertDialog.Builder(getActivity())
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        handler.onHmsPick(reference, h.getValue(), m.getValue(), s.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private NumberPicker picker(LinearLayout row, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void carry(NumberPicker from, NumberPicker to) {
        from.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (autoStep && oldValue == picker.getMaxValue() && newValue == 0) {
                to.setValue(to.getValue() + 1);
            } else if (autoStep && oldValue == 0 && newValue == picker.getMaxValue()) {
                to.setValue(to.getValue() - 1);
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public interface HmsPickHandler {
        void onHmsPick(int reference, int hours, int minutes, int seconds);
    }
}
