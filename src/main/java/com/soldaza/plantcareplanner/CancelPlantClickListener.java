/*
 * Cancel handler for the plant dialog. It clears the activity's pending picture path, so a picked
 * but unsaved picture is dropped, and then dismisses the dialog held in the shared reference.
 */
package com.soldaza.plantcareplanner;

import android.view.View;

import kotlin.jvm.internal.Ref;

import app.dialog.BaseDialog;
import app.dialog.CustomDialog;

final class CancelPlantClickListener implements View.OnClickListener {
	final MainActivity activity;
	final Ref.ObjectRef ref;

	@Override
	public final void onClick(View it) {
		this.activity.setPendingPicturePath(null);
		BaseDialog dialog = (CustomDialog)this.ref.element;
		dialog.dismiss();
	}

	CancelPlantClickListener(MainActivity activity, Ref.ObjectRef ref) {
		super();
		this.activity = activity;
		this.ref = ref;
	}
}
