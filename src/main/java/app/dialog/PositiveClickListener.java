/*
 * Click handler that hides the given dialog's main panel and shows its alternate panel, the
 * reverse of NegativeClickListener.
 */
package app.dialog;

import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
    final BaseDialog dialog;

    PositiveClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getMainPanel().hide();
        dialog.getAlternatePanel().show();
    }
}
