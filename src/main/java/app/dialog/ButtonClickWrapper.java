package app.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Runs a button's listener, if there is one, and then closes the dialog when asked to.
 */
public final class ButtonClickWrapper implements View.OnClickListener {
    private final View.OnClickListener listener;
    private final boolean closeOnClick;
    private final Dialog dialog;

    public ButtonClickWrapper(View.OnClickListener listener, boolean closeOnClick, Dialog dialog) {
        this.listener = listener;
        this.closeOnClick = closeOnClick;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The listener is optional; with null, a click only closes the dialog when closeOnClick is
        // set.
        if (listener != null) {
            listener.onClick(view);
        }
        // The dialog closes only after the listener returns, so a listener that throws leaves it
        // open.
        if (closeOnClick) {
            dialog.dismiss();
        }
    }
}
