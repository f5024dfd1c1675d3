package com.soldaza.plantcareplanner;

import android.content.DialogInterface;

/**
 * Cancels the pending request when the user taps Deny.
 */
final class DenyClickListener implements DialogInterface.OnClickListener {

        final f.a.a_2 request;

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            request.cancel();
        }

        DenyClickListener(f.a.a_2 request) {
            this.request = request;
        }
}
