/*
 * Turns a tap on a plant row into onPlantClick on the adapter's listener, using the Plant stored
 * as the view's tag.
 */
package com.soldaza.plantcareplanner

import android.view.View
import com.soldaza.plantcareplanner.Model.Plant

internal class PlantItemClickListener(private val adapter: PlantAdapter) : View.OnClickListener {

        override fun onClick(v: View) {
            val item = v.tag as Plant

            PlantAdapter.getListener(adapter)?.onPlantClick(item)
        }
    }
