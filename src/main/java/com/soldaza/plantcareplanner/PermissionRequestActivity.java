/*
 * Activity base that shows a dialog for a permission request: Allow lets the request proceed and
 * Deny cancels it.
 */
package com.soldaza.plantcareplanner;

import android.support.v7.app.AlertDialog;

import permissions.dispatcher.PermissionRequest;

public class PermissionRequestActivity extends BaseActivity {

    public final void showPermissionDialog(int messageResource, PermissionRequest request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(R.string.button_allow, new AllowClickListener(request));
        builder.setNegativeButton(R.string.button_deny, new DenyClickListener(request));
        // The dialog is not cancelable, so back presses and outside taps cannot close it without
        // one of the two answers.
        builder.setCancelable(false);
        builder.setMessage(messageResource);
        builder.show();
    }

}
