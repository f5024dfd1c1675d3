package com.soldaza.plantcareplanner;

import android.view.View;

import kotlin.jvm.internal.Ref;

final class CancelPlantClickListener implements View.OnClickListener {
	final MainActivity activity;
	final Ref.ObjectRef ref;

	@Override
	public final void onClick(View it) {
		// Clears the pending picture path so a picture that was picked but not saved is not
		// applied later.
		this.activity.setDebugText((String) null);
		c.a.a.a_2 dialog = (c.a.a.g_2)this.ref.element;
		dialog.a();
	}

	CancelPlantClickListener(MainActivity activity, Ref.ObjectRef ref) {
		super();
		this.activity = activity;
		this.ref = ref;
	}
}
