/*
 * Dialog button handler that lets a held permission request go ahead by calling proceed on it,
 * whatever button index the dialog passes.
 */
package com.soldaza.plantcareplanner;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

final class AllowClickListener implements DialogInterface.OnClickListener {

        final PermissionRequest request;

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            request.proceed();
        }

        AllowClickListener(PermissionRequest request) {
            this.request = request;
        }
}
