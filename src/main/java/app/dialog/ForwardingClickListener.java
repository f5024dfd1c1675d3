/*
 * Holds an optional dialog click listener and passes dialogInterface and which to it unchanged
 * through dispatchDialogClick, doing nothing when the listener is null. Its view onClick only
 * checks that the view is non-null.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingClickListener implements View.OnClickListener {
    private DialogInterface.OnClickListener listener;

    public ForwardingClickListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    public final void dispatchDialogClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "dialogInterface");
        DialogInterface.OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            onClickListener.onClick(dialogInterface, which);
        }

    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
    }
}
