/*
 * Delete button handler for a care row. It passes the row's care to onDeleteCare on the adapter's
 * listener and does nothing when that listener is null.
 */
package com.soldaza.plantcareplanner;

import android.view.View;

import com.soldaza.plantcareplanner.Model.Care;

final class DeleteCareClickListener implements View.OnClickListener {
	final CareRecyclerViewAdapter adapter;
	final Care item;
	final CareRecyclerViewAdapter.CareViewHolder holder;

	@Override
	public final void onClick(View it) {
		CareListFragment.CareInteractionListener listener = CareRecyclerViewAdapter.getListener(this.adapter);
		if (listener != null) {
			listener.onDeleteCare(this.item);
		}

	}

	DeleteCareClickListener(CareRecyclerViewAdapter adapter, Care item, CareRecyclerViewAdapter.CareViewHolder holder) {
		this.adapter = adapter;
		this.item = item;
		this.holder = holder;
	}
}
