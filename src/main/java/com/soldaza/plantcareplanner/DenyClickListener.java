/*
 * Dialog button handler that turns down a held permission request by calling cancel on it,
 * whatever button index the dialog passes.
 */
package com.soldaza.plantcareplanner;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

final class DenyClickListener implements DialogInterface.OnClickListener {

        final PermissionRequest request;

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            request.cancel();
        }

        DenyClickListener(PermissionRequest request) {
            this.request = request;
        }
}
