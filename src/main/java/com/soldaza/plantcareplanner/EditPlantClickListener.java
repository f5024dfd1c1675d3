/*
 * Turns a tap on a row's edit button into an edit request for the plant bound to that row, sent to
 * the adapter's interaction listener; when the adapter was built without a listener the tap is
 * ignored.
 */
package com.soldaza.plantcareplanner;

import android.view.View;

import com.soldaza.plantcareplanner.Model.Plant;

final class EditPlantClickListener implements View.OnClickListener {
	final PlantAdapter adapter;
    final Plant plant;
    final PlantAdapter.PlantViewHolder holder;

    EditPlantClickListener(PlantAdapter adapter, Plant plant, PlantAdapter.PlantViewHolder holder) {
        this.adapter = adapter;
        this.plant = plant;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        PlantListFragment.PlantInteractionListener listener = PlantAdapter.getListener(adapter);
        if (listener != null) {
            listener.onPlantEdit(plant);
        }
    }
}
