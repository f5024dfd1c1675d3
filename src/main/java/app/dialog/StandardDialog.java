/*
 * Dialog on the dialog_standard layout with yes, no and neutral buttons, looked up once in the
 * constructor by ids that the static initializer sets before any instance exists.
 * setPositiveButton and setNegativeButton each make their button visible, set its text and install
 * a ButtonClickWrapper built from the caller's listener, true and the underlying Dialog. Both
 * return this so calls can be chained. Each setter turns a null button or a null Dialog into a
 * NullPointerException rather than skipping the step.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.soldaza.plantcareplanner.ViewIds;
import com.soldaza.plantcareplanner.R;

public final class StandardDialog extends BaseDialog<StandardDialog> {

    /**
     * Shared Companion instance that carries no state; the null argument only selects the public
     * constructor.
     */
    public static final Companion Companion = new Companion(null);
    private static final int buttonNeutralId;
    private static final int buttonNoId;
    private static final int buttonYesId;
    private Button neutralButton;
    private Button noButton;
    private Button yesButton;

    public StandardDialog(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The lookups happen only here, so later changes to the view tree are not reflected in
        // these fields.
        this.yesButton = (Button) this.findView(buttonYesId);
        this.noButton = (Button) this.findView(buttonNoId);
        this.neutralButton = (Button) this.findView(buttonNeutralId);
    }

    /**
     * Makes the no button visible, sets its text and wraps the listener together
     * with the dialog. Throws NullPointerException if the button or the dialog is missing.
     */
    public final StandardDialog setNegativeButton(String string, View.OnClickListener onClickListener) {
        Intrinsics.checkParameterIsNotNull(string, "text");
        Button button = this.noButton;
        if (button == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        button.setVisibility(View.VISIBLE);
        // The field is read again before each use and checked for null again.
        button = this.noButton;
        if (button != null) {
            button.setText(string);
            button = this.noButton;
            if (button != null) {
                Dialog dialog = this.getDialog();
                if (dialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                button.setOnClickListener(new ButtonClickWrapper(onClickListener, true, dialog));
                return this;
            }
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Same steps as setNegativeButton, applied to the yes button and also passing true as the
     * wrapper's second argument; onClickListener is not null-checked and goes to the wrapper as
     * given.
     */
    public final StandardDialog setPositiveButton(String string, View.OnClickListener onClickListener) {
        Intrinsics.checkParameterIsNotNull(string, "text");
        Button button = this.yesButton;
        if (button == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        button.setVisibility(View.VISIBLE);
        button = this.yesButton;
        if (button != null) {
            button.setText(string);
            button = this.yesButton;
            if (button != null) {
                Dialog dialog = this.getDialog();
                if (dialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                button.setOnClickListener(new ButtonClickWrapper(onClickListener, true, dialog));
                return this;
            }
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_standard;
    }


    static {
        // Static initialization runs before any constructor, so these ids are set by the time
        // findView uses them.
        buttonYesId = ViewIds.ld_btn_yes;
        buttonNoId = ViewIds.ld_btn_no;
        buttonNeutralId = ViewIds.ld_btn_neutral;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
