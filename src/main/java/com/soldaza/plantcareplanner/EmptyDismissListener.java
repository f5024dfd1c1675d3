/*
 * Supplies one shared dismiss listener whose callback ignores the dialog and does nothing when it
 * closes.
 */
package com.soldaza.plantcareplanner;

import android.content.DialogInterface;

final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
