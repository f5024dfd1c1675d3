/*
 * Click handler that dismisses the dialog held in a shared reference; the reference must already
 * hold a CustomDialog when the click arrives.
 */
package com.soldaza.plantcareplanner;

import android.view.View;

import kotlin.jvm.internal.Ref;

import app.dialog.BaseDialog;
import app.dialog.CustomDialog;

final class CallbackClickListener implements View.OnClickListener {
	final Ref.ObjectRef ref;

	@Override
	public final void onClick(View it) {
		BaseDialog dialog = (CustomDialog)this.ref.element;
		dialog.dismiss();
	}

	CallbackClickListener(Ref.ObjectRef ref) {
		this.ref = ref;
	}
}
