/*
 * Choose-picture button handler that asks for the storage permission on the form binder's
 * activity.
 */
package com.soldaza.plantcareplanner;

import android.view.View;

final class SetPictureClickListener implements View.OnClickListener {
	final PlantFormBinder binder;

	@Override
	public final void onClick(View it) {
		PermissionsKt.requestStoragePermission(this.binder.activity);
	}

	SetPictureClickListener(PlantFormBinder binder) {
		this.binder = binder;
	}
}
