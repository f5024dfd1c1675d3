package com.soldaza.plantcareplanner

import android.view.View
import com.soldaza.plantcareplanner.Model.Plant

/**
 * The fragment's host must implement PlantInteractionListener; a blank Plant opens the
 * editor in create mode.
 */
internal class PlantAddClickListener(val fragment : PlantListFragment) : View.OnClickListener{
        override fun onClick(view: View) {
            (fragment.context as PlantListFragment.PlantInteractionListener).onPlantEdit(Plant())
        }
    }
