/*
 * Exercises the dialog classes and layout helpers under Robolectric: the guard on a custom
 * dialog's configure, a standard dialog's yes button and panel swap, the step listener's cycle
 * limit, and the size animation and size listener driven by hand. Animations advance only when
 * runAnimations moves the paused main looper forward, so each step that starts an animation is
 * followed by a call to it.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.Button;

import com.soldaza.plantcareplanner.ViewIds;
import com.zennorel.layouts.AwesomeDiagonal;
import com.zennorel.layouts.ExpandableRelativeLayout;
import com.zennorel.layouts.LayoutSizeListener;
import com.zennorel.utils.ViewSizeAnimation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogLibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void runAnimations() {
        // One second of looper time is taken as enough for the panel and header animations to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void configureBeforeSetCustomLayoutThrows() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new CustomDialog(context).configure(view -> { }));
        assertEquals("The view of this dialog is not set; call setCustomLayout first", e.getMessage());
    }

    @Test
    public void yesButtonRunsItsListenerAndClosesTheDialog() {
        // A one-element array lets the lambda record the click, since captured locals must be
        // effectively final.
        boolean[] clicked = {false};
        StandardDialog dialog = new StandardDialog(context).setPositiveButton("Yes", v -> clicked[0] = true);
        dialog.show();
        Button yes = (Button) dialog.findView(ViewIds.ld_btn_yes);
        assertEquals(View.VISIBLE, yes.getVisibility());

        yes.performClick();

        assertTrue(clicked[0]);
        assertFalse(dialog.getDialog().isShowing());
    }

    @Test
    public void panelClicksSwapMainAndAlternatePanel() {
        StandardDialog dialog = new StandardDialog(context).setTitle("Title");
        ExpandableRelativeLayout main = dialog.getMainPanel();
        ExpandableRelativeLayout alternate = dialog.getAlternatePanel();
        // A 40-pixel child gives the alternate panel a content height of 40, which is the size it
        // must expand to.
        alternate.addView(new View(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
        dialog.show();
        runAnimations();

        // The listeners get a null view, so the test passes only if they ignore it. The positive
        // listener collapses the main panel to 0 and expands the alternate panel.
        new PositiveClickListener(dialog).onClick(null);
        runAnimations();
        assertEquals(0, main.getLayoutParams().height);
        assertEquals(40, alternate.getLayoutParams().height);

        new NegativeClickListener(dialog).onClick(null);
        runAnimations();
        // The main panel's exact content height depends on the dialog layout, so the test checks
        // only that its size is positive.
        assertTrue(main.getLayoutParams().height > 0);
        assertEquals(0, alternate.getLayoutParams().height);
    }

    @Test
    public void stepListenerAnimatesThreeCyclesThenStops() {
        CustomDialog dialog = new CustomDialog(context);
        View[] views = {dialog.getHeaderView(), dialog.getIconView(), dialog.getIconFrameView(), dialog.getBodyView()};
        AnimatedStepListener listener = new AnimatedStepListener(dialog);
        for (int cycle = 0; cycle < 3; cycle++) {
            // Clearing first means that any animation found afterwards was started by this
            // onCycleStart.
            for (View view : views) view.clearAnimation();
            listener.onCycleStart();
            for (View view : views) assertTrue(view.getAnimation() instanceof ViewSizeAnimation);
            listener.onCycleEnd();
        }
        for (View view : views) view.clearAnimation();
        // A fourth cycle start leaves every view without an animation.
        listener.onCycleStart();
        for (View view : views) assertNull(view.getAnimation());
    }

    @Test
    public void viewSizeAnimationHalfwayBlendsSizeAndLowersTheAngle() {
        AwesomeDiagonal diagonal = new AwesomeDiagonal(context);
        diagonal.setId(ViewIds.vSwitcherDiagonal);
        diagonal.setLayoutParams(new ViewGroup.LayoutParams(100, 40));
        // Both the layout params and a laid-out size of 100 by 40 are set before the animation is
        // built.
        diagonal.layout(0, 0, 100, 40);
        ViewSizeAnimation animation = new ViewSizeAnimation(diagonal, 300, 200, true);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000);
        animation.setStartTime(0);

        // Start time 0, a duration of 1000 ms and a linear interpolator make time 500 exactly
        // halfway: width (100+300)/2 = 200 and height (40+200)/2 = 120.
        animation.getTransformation(500, new Transformation());

        assertEquals(200, diagonal.getLayoutParams().width);
        assertEquals(120, diagonal.getLayoutParams().height);
        assertTrue(diagonal.getAngle() < 15f);
    }

    @Test
    public void layoutSizeListenerResizesOnUpdate() {
        ExpandableRelativeLayout layout = new ExpandableRelativeLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        ValueAnimator animator = ValueAnimator.ofInt(0, 80);
        animator.addUpdateListener(new LayoutSizeListener(layout));

        // setCurrentFraction calls the update listeners at once with the end value 80, without
        // starting the animator or the looper.
        animator.setCurrentFraction(1f);

        assertEquals(80, layout.getLayoutParams().height);
    }
}
