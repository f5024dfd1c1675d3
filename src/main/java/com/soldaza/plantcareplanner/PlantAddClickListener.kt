package com.soldaza.plantcareplanner

import android.view.View
import com.soldaza.plantcareplanner.Model.Plant

/**
 * The fragment's host must implement OnListFragmentInteractionListener; a blank Plant opens the
 * editor in create mode.
 */
internal class PlantAddClickListener(val fragment : PlantFragment) : View.OnClickListener{
        override fun onClick(view: View) {
            (fragment.context as PlantFragment.OnListFragmentInteractionListener).onPlantEdit(Plant())
        }
    }
