/*
 * Checks that the package's launch intent names the splash activity, that the splash starts the
 * main activity and finishes, and that the main screen shows its title, tab labels, ad label and
 * care button. The splash's next started intent is handed to a second activity controller, because
 * Robolectric only records started intents and does not launch them. The main looper is then
 * drained so posted work has run before the view tree is read. collectTexts gathers the visible
 * texts from the decor view, and the same tree is then measured, laid out and drawn at 480 by 800
 * into a PNG file.
 */
package com.soldaza.plantcareplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way the launcher does (the README's start command runs this test): the manifest's launcher
 * activity, followed to the main screen, whose texts are printed and whose window is saved as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStartTest {

    @Test
    public void launcherLeadsToTheMainScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent comes from the manifest's launcher entry; if none exists it is null
        // and this line throws a NullPointerException, not an assertion error.
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        // setup() drives the activity through create, start, resume and visible, so the splash has
        // already started its successor when this returns.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // Takes the intent the splash started during setup; this also removes it from the shadow's
        // queue.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        // The main activity gets the splash's intent, so any extras the splash passes arrive as
        // they would on a device.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        // Runs the tasks posted to the main looper during setup, so views added by that work are
        // in the tree before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        View root = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Main screen texts: " + texts);
        // The text list doubles as the failure message, so a missing label shows what was found
        // instead.
        assertTrue(texts.toString(), texts.containsAll(List.of("Plant Care Planner", "Cares", "Plants", "Settings", "Ad")));
        assertTrue(main.findViewById(R.id.fabCare).isShown());

        // The decor view has no screen size in the sandbox, so it is measured and laid out at
        // exactly 480 by 800 to match the bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // The class runs with native graphics, so drawing on this canvas produces real pixels in
        // the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; if the target directory does
        // not exist, the stream constructor throws FileNotFoundException.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first, in child order, adding the text of each shown TextView with
     * non-empty text; EditTexts are TextViews, so typed input counts too.
     */
    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so texts inside hidden
        // tabs are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
