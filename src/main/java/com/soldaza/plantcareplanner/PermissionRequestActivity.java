package com.soldaza.plantcareplanner;

import android.support.v7.app.AlertDialog;

public class PermissionRequestActivity extends BaseActivity {

    /**
     * Builds a dialog with Allow and Deny buttons for the request. It is set to not cancelable, so
     * one of the two buttons must be chosen.
     */
    public final void showPermissionDialog(int messageResource, f.a.a_2 request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.b(R.string.button_allow, new AllowClickListener(request));
        builder.a(R.string.button_deny, new DenyClickListener(request));
        builder.a(false);
        builder.a(messageResource);
        builder.c();
    }

}
