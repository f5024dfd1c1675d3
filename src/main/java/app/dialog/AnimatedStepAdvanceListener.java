/*
 * Drives a repeating dialog intro. At the start of each layout cycle, while the dialog's animating
 * flag is set, it starts size animations on the header, icon, icon frame and body views, each
 * lasting 1500 ms with accelerate-decelerate easing. At each cycle end it raises the dialog's
 * animation count and clears the flag once the count reaches three, after which cycle starts do
 * nothing. The flag and count live on the dialog, so other code changing them changes how many
 * cycles animate.
 */
package app.dialog;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.zennorel.layouts.AnimatedLayoutListener;
import com.zennorel.utils.ViewSizeAnimation;

public final class AnimatedStepAdvanceListener implements AnimatedLayoutListener {
    final BaseDialog dialog;

    AnimatedStepAdvanceListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only cycle start and end do work; the other lifecycle callbacks are left empty.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onCycleStart() {
        if (dialog.isAnimating()) {
            // The header runs from 0 to 165 and passes the flag, which is always true inside this
            // branch; the other three views pass false.
            ViewSizeAnimation viewSizeAnimation = new ViewSizeAnimation(dialog.getHeaderView(), 0, 165, dialog.isAnimating());
            viewSizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            viewSizeAnimation.setDuration(1500);
            dialog.getHeaderView().startAnimation(viewSizeAnimation);
            // Start and end are both 88, for the icon and the frame alike.
            viewSizeAnimation = new ViewSizeAnimation(dialog.getIconView(), 88, 88, false);
            viewSizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            viewSizeAnimation.setDuration(1500);
            dialog.getIconView().startAnimation(viewSizeAnimation);
            viewSizeAnimation = new ViewSizeAnimation(dialog.getIconFrameView(), 88, 88, false);
            viewSizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            viewSizeAnimation.setDuration(1500);
            dialog.getIconFrameView().startAnimation(viewSizeAnimation);
            viewSizeAnimation = new ViewSizeAnimation(dialog.getBodyView(), 0, 190, false);
            viewSizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            viewSizeAnimation.setDuration(1500);
            dialog.getBodyView().startAnimation(viewSizeAnimation);
        }

    }

    @Override
    public void onCycleEnd() {
        // The count is never reset here, and the check below uses >=, so once three is reached the
        // flag stays off for every later cycle.
        dialog.setAnimationCount(dialog.getAnimationCount() + 1);
        // stop animating after three cycles
        if (dialog.getAnimationCount() >= 3) {
            dialog.setAnimating(false);
        }

    }

    @Override
    public void onStop() {

    }
}
