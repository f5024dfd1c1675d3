/*
 * Take-picture button handler that asks for the camera permission on the form binder's activity.
 */
package com.soldaza.plantcareplanner;

import android.view.View;

final class TakePictureClickListener implements View.OnClickListener {
	final PlantFormBinder binder;

	@Override
	public final void onClick(View it) {
		PermissionsKt.requestCameraPermission(this.binder.activity);
	}

	TakePictureClickListener(PlantFormBinder binder) {
		this.binder = binder;
	}
}
