package com.soldaza.plantcareplanner.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.soldaza.plantcareplanner.Model.Plant

/**
 * Lists the plants in the care dialog's spinner, each shown by its name.
 */
class PlantSpinnerAdapter(context: Context, resource: Int, plants: List<Plant>) : ArrayAdapter<Plant>(context, resource, plants)
