/*
 * Click handler that deletes a care from the store by id and cancels its scheduled alarm. It then
 * refreshes the activity's current fragment, if one is shown, so the list drops the deleted row.
 */
package com.soldaza.plantcareplanner;

import android.view.View;

import com.soldaza.plantcareplanner.Model.Care;

final class CareActionClickListener implements View.OnClickListener {
	final MainActivity activity;
	final Care care;

	@Override
	public final void onClick(View it) {
		PlantCareBoxes.Companion.deleteCare(this.care.getId());
		this.activity.cancelCareAlarm(this.care);
		Refreshable fragment = this.activity.getFragment();
		if (fragment != null) {
			fragment.refresh();
		}
	}


	CareActionClickListener(MainActivity activity, Care care) {
		this.activity = activity;
		this.care = care;
	}
}
