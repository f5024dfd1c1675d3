package com.soldaza.plantcareplanner;

import android.content.DialogInterface;

/**
 * Runs the pending request's action when the user taps Allow.
 */
final class AllowClickListener implements DialogInterface.OnClickListener {

        final f.a.a_2 request;

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            request.a();
        }

        AllowClickListener(f.a.a_2 request) {
            this.request = request;
        }
}
