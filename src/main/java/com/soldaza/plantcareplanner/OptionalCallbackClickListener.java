/*
 * Click handler that dismisses the standard dialog held in a shared reference, and does nothing
 * while the reference is still empty.
 */
package com.soldaza.plantcareplanner;

import android.view.View;

import kotlin.jvm.internal.Ref;

import app.dialog.BaseDialog;
import app.dialog.StandardDialog;

final class OptionalCallbackClickListener implements View.OnClickListener {
	final Ref.ObjectRef ref;

	@Override
	public final void onClick(View it) {
		BaseDialog dialog = (StandardDialog) this.ref.element;
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	OptionalCallbackClickListener(Ref.ObjectRef ref) {
		this.ref = ref;
	}
}
