/*
 * Opens the time picker through the binder's activity on any click and ignores which view was
 * clicked.
 */
package com.soldaza.plantcareplanner;

import android.view.View;

final class TimePickerClickListener implements View.OnClickListener {
	final CareEditDialogBinder binder;

	@Override
	public final void onClick(View it) {
		this.binder.getActivity().openTimePicker();
	}

	TimePickerClickListener(CareEditDialogBinder binder) {
		this.binder = binder;
	}
}
