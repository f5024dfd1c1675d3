/*
 * Builds an Android Dialog around a layout that the subclass names, and gives typed access to that
 * layout's header, icon, title, message and two expandable panels. The constructor inflates the
 * view and sets it as the dialog's content, so every later lookup goes through findView on that
 * one view. The setters change the views directly and return this cast to T, so calls chain, as in
 * new StandardDialog(context).setTitle(...). The animating flag and the count are plain state that
 * other code reads and sets.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldaza.plantcareplanner.ViewIds;
import com.zennorel.layouts.AwesomeDiagonal;
import com.zennorel.layouts.ExpandableRelativeLayout;

/**
 * A dialog showing the subclass's layout: a coloured diagonal header with an icon, a title and a
 * message, and a body with a main and an alternate panel. The setters return the dialog itself.
 */
public abstract class BaseDialog<T extends BaseDialog> {
    private final Context context;
    private final Dialog dialog;
    private final View dialogView;
    private boolean animating = true;
    private int animationCount;

    /**
     * getLayoutResId is called from here, before subclass fields are initialised, so an override
     * must not rely on them.
     */
    public BaseDialog(Context context) {
        this.context = context;
        // The layout is inflated here, so subclasses can look up their views after super.
        dialogView = LayoutInflater.from(context).inflate(getLayoutResId(), null);
        dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, because Android throws if a
        // feature is requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
    }

    protected abstract int getLayoutResId();

    public Context getContext() {
        return context;
    }

    public String getString(int res) {
        return context.getString(res);
    }

    public View findView(int id) {
        return dialogView.findViewById(id);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public T setIcon(int drawableRes) {
        getIconView().setImageResource(drawableRes);
        // The unchecked cast holds only when T is the concrete subclass itself.
        return (T) this;
    }

    public T setTopColor(int color) {
        getHeaderView().setColor(color);
        return (T) this;
    }

    public T setTitle(int res) {
        return setTitle(getString(res));
    }

    public T setTitle(String title) {
        ((TextView) findView(ViewIds.ld_title)).setText(title);
        return (T) this;
    }

    public T setMessage(String message) {
        ((TextView) findView(ViewIds.ld_message)).setText(message);
        return (T) this;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public int getAnimationCount() {
        return animationCount;
    }

    public void setAnimationCount(int animationCount) {
        this.animationCount = animationCount;
    }

    /**
     * Each getter looks the view up again by id. It returns null if the layout lacks the id, and
     * the cast throws if the view has another type.
     */
    public AwesomeDiagonal getHeaderView() {
        return (AwesomeDiagonal) findView(ViewIds.vSwitcherDiagonal);
    }

    public ImageView getIconView() {
        return (ImageView) findView(ViewIds.ld_icon);
    }

    public View getIconFrameView() {
        return findView(ViewIds.ld_color_area);
    }

    public View getBodyView() {
        return findView(ViewIds.vSwitcher);
    }

    public ExpandableRelativeLayout getMainPanel() {
        return (ExpandableRelativeLayout) findView(ViewIds.expandableLayout);
    }

    public ExpandableRelativeLayout getAlternatePanel() {
        return (ExpandableRelativeLayout) findView(ViewIds.expandableLayoutTwo);
    }
}
