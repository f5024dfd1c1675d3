/*
 * Turns a tap on a care row into onCareSelected on the adapter's listener, taking the Care from
 * the view's tag.
 */
package com.soldaza.plantcareplanner

import android.view.View
import com.soldaza.plantcareplanner.Model.Care

internal class CareItemClickListener(private val adapter: CareRecyclerViewAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        val item = v.tag as Care
        CareRecyclerViewAdapter.getListener(adapter)?.onCareSelected(item)
    }

}
