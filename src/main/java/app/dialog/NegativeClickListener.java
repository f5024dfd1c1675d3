/*
 * Click handler that shows the given dialog's main panel and hides its alternate panel, the
 * reverse of PositiveClickListener.
 */
package app.dialog;

import android.view.View;

final class NegativeClickListener implements View.OnClickListener {
    final BaseDialog dialog;

    NegativeClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getMainPanel().show();
        dialog.getAlternatePanel().hide();
    }
}
