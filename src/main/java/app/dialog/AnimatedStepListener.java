/*
 * Runs a size animation on the dialog's header, icon, icon frame and body at the start of each
 * layout cycle, but only while the dialog's animating flag is on. Every animation lasts 1500 ms
 * with accelerate-decelerate easing. Each cycle end increments the count stored on the dialog, and
 * the flag is cleared once the count hits three, which turns later cycle starts into no-ops.
 */
package app.dialog;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.zennorel.layouts.AnimatedLayoutListener;
import com.zennorel.utils.ViewSizeAnimation;

public final class AnimatedStepListener implements AnimatedLayoutListener {
    final BaseDialog dialog;

    AnimatedStepListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Other lifecycle events need no work here.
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
            // Only the header animation gets the animating flag as its fourth argument, always
            // true at this point; it runs from 0 to 165, and the body below runs from 0 to 190.
            ViewSizeAnimation viewSizeAnimation = new ViewSizeAnimation(dialog.getHeaderView(), 0, 165, dialog.isAnimating());
            viewSizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            viewSizeAnimation.setDuration(1500L);
            dialog.getHeaderView().startAnimation(viewSizeAnimation);
            // The icon and its frame both run from 88 to 88, with false.
            viewSizeAnimation = new ViewSizeAnimation(dialog.getIconView(), 88, 88, false);
            viewSizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            viewSizeAnimation.setDuration(1500L);
            dialog.getIconView().startAnimation(viewSizeAnimation);
            viewSizeAnimation = new ViewSizeAnimation(dialog.getIconFrameView(), 88, 88, false);
            viewSizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            viewSizeAnimation.setDuration(1500L);
            dialog.getIconFrameView().startAnimation(viewSizeAnimation);
            viewSizeAnimation = new ViewSizeAnimation(dialog.getBodyView(), 0, 190, false);
            viewSizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            viewSizeAnimation.setDuration(1500L);
            dialog.getBodyView().startAnimation(viewSizeAnimation);
        }

    }

    @Override
    public void onCycleEnd() {
        // Nothing resets the count here, and the >= test keeps the flag cleared for every cycle
        // after the third.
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
