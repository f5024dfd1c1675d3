package com.soldaza.plantcareplanner;

import android.view.View;

import kotlin.jvm.internal.Ref;

final class CallbackClickListener implements View.OnClickListener {
	final Ref.ObjectRef ref;

	@Override
	public final void onClick(View it) {
		// The dialog must be set before any click, because there is no null check here.
		c.a.a.a_2 dialog = (c.a.a.g_2)this.ref.element;
		dialog.a();
	}

	CallbackClickListener(Ref.ObjectRef ref) {
		this.ref = ref;
	}
}
