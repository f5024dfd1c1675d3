/*
 * Turns a tap on a row's delete button into a delete request for that row's plant, sent to the
 * adapter's interaction listener; when the adapter has no listener the tap does nothing.
 */
package com.soldaza.plantcareplanner;

import android.view.View;

import com.soldaza.plantcareplanner.Model.Plant;

final class DeletePlantClickListener implements View.OnClickListener {
	final PlantAdapter adapter;
	final Plant plant;
	final PlantAdapter.PlantViewHolder holder;

	DeletePlantClickListener(PlantAdapter adapter, Plant plant, PlantAdapter.PlantViewHolder holder) {
		this.adapter = adapter;
		this.plant = plant;
		this.holder = holder;
	}

	@Override
	public final void onClick(View it) {
		PlantListFragment.PlantInteractionListener listener = PlantAdapter.getListener(this.adapter);
		if (listener != null) {
			listener.onPlantDelete(this.plant);
		}
	}
}
