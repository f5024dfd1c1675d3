package com.soldaza.plantcareplanner;

import android.view.View;

import kotlin.jvm.internal.Ref;

final class OptionalCallbackClickListener implements View.OnClickListener {
	final Ref.ObjectRef ref;

	@Override
	public final void onClick(View it) {
		// The dialog reference may still be unset when clicked, so it is null-checked.
		c.a.a.a_2 dialog = (c.a.a.h) this.ref.element;
		if (dialog != null) {
			dialog.a();
		}
	}

	OptionalCallbackClickListener(Ref.ObjectRef ref) {
		this.ref = ref;
	}
}
