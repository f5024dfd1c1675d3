/*
 * On click, deletes the bound plant by its id through PlantCareBoxes. It then refreshes the
 * activity's current fragment, when there is one, so the shown list no longer has the plant.
 */
package com.soldaza.plantcareplanner;

import android.view.View;

import com.soldaza.plantcareplanner.Model.Plant;

    final class PlantActionClickListener implements View.OnClickListener {
        final MainActivity activity;
        final Plant plant;

        PlantActionClickListener(MainActivity activity, Plant plant) {
            this.activity = activity;
            this.plant = plant;
        }

        @Override
        public final void onClick(View view) {
            PlantCareBoxes.Companion.deletePlant(plant.getId());
            Refreshable f = activity.getFragment();
            if (f != null) {
                f.refresh();
            }
        }
    }
