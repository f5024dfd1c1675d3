package com.soldaza.plantcareplanner;

import android.view.View;

final class PlantOptionsClickListener implements View.OnClickListener {
	final CareEditDialogBinder holder;

	@Override
	public final void onClick(View it) {
		this.holder.getActivity().openTimePicker();
	}

	PlantOptionsClickListener(CareEditDialogBinder holder) {
		this.holder = holder;
	}
}
