package com.soldaza.plantcareplanner

import android.view.View
import com.soldaza.plantcareplanner.Model.Care

/**
 * The fragment's host must implement CareInteractionListener; a blank Care opens the
 * editor for a new entry.
 */
internal class CareAddClickListener(val fragment : CareListFragment) : View.OnClickListener{
        override fun onClick(view: View) {
            (fragment.context as CareListFragment.CareInteractionListener).onEditCare(Care())
       }
    }
