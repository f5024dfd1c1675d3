package com.soldaza.plantcareplanner

import android.content.Context
import android.widget.Toast

/**
 * Makes the app's info and error toasts; the caller shows them.
 */
object Toaster {
    @JvmStatic
    @JvmOverloads
    fun info(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast {
        return Toast.makeText(context, message, duration)
    }

    @JvmStatic
    @JvmOverloads
    fun error(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast {
        return Toast.makeText(context, message, duration)
    }
}
