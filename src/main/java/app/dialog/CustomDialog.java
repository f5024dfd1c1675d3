/*
 * Dialog on the dialog_custom layout that inflates a caller-chosen layout into its container view
 * and then hands that view to a configurator callback. setCustomLayout must run before configure,
 * or configure throws IllegalStateException with the ex_msg_dialog_view_not_set text.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.soldaza.plantcareplanner.ViewIds;
import com.soldaza.plantcareplanner.R;
import app.resources.StringResources;

public final class CustomDialog extends BaseDialog<CustomDialog> {
    private View contentView;

    public CustomDialog(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public final CustomDialog configure(ViewConfigurator viewConfigurator) {
        Intrinsics.checkParameterIsNotNull(viewConfigurator, "configurator");
        if (contentView == null) {
            throw new IllegalStateException(getString(StringResources.ex_msg_dialog_view_not_set));
        } else {
            View content = contentView;
            if (content != null) {
                viewConfigurator.apply(content);
                return this;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_custom;
    }

    public final CustomDialog setCustomLayout(int layoutResId) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View parent = findView(ViewIds.ld_custom_view_container);
        // With attachToRoot set to true, inflate returns the container rather than the inflated
        // child, so contentView and the configurator receive the container; a second call adds
        // another layout into the same container.
        contentView = inflater.inflate(layoutResId, (ViewGroup) parent, true);
        return this;
    }

    public interface ViewConfigurator {
        void apply(View view);
    }
}
