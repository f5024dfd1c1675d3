/*
 * Tests the picture buttons of the plant dialog together with the camera and storage permission
 * flow. Grants are set on the application shadow before the activity starts; without one, a button
 * asks for the permission, and the test feeds the answer back through onRequestPermissionsResult,
 * using the rationale flag to choose which toast follows. For a granted camera the capture intent
 * is answered by writing a PNG to its output file and returning RESULT_OK, after which the
 * activity must keep a 100 by 100 copy in its files directory, show it, and save its path with the
 * plant. The last test binds one adapter row twice to check that a plant without a picture gets
 * the placeholder.
 */
package com.soldaza.plantcareplanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldaza.plantcareplanner.Model.Plant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Taking and picking a plant picture from the plant dialog, through the permission flow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlantPictureTest {

    /**
     * Switches to Plants and opens the add-plant dialog, whose picture buttons the tests press.
     */
    private static Dialog plantDialog(MainActivity activity) {
        Screens.tab(activity, "Plants");
        Screens.click(activity.findViewById(R.id.fabPlant));
        return Screens.dialog();
    }

    /**
     * Sets what shouldShowRequestPermissionRationale returns for the camera: true leads to the
     * explanation or the plain denied message, false to the never-ask-again message.
     */
    private static void rationale(MainActivity activity, boolean show) {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, show);
    }

    @Test
    public void takenPictureIsResizedShownAndSaved() throws Exception {
        // The grant is made before the activity starts, so the take-picture button goes straight
        // to the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Screens.start();
        Dialog dialog = plantDialog(activity);
        Screens.click(dialog.findViewById(R.id.btnTakePicture));

        // The shadow records the capture intent instead of launching a camera, and its
        // EXTRA_OUTPUT names the file the activity expects.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 300 by 200 PNG to that file before the result arrives, as a capture would.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data intent, so the activity must read the picture from the output
        // file it chose.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // Runs work posted while the result is handled, so the resized file and the image view are
        // ready.
        Screens.idle();

        // The resized copy lives in the files directory, named after the photo with "_resize.png"
        // appended.
        File resized = new File(activity.getFilesDir(), photo.getName() + "_resize.png");
        assertTrue(resized.exists());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // Decoding bounds only reads the size and type without loading the pixels.
        BitmapFactory.decodeFile(resized.getPath(), size);
        assertEquals("image/png", size.outMimeType);
        // The 300 by 200 input comes out 100 by 100, so for this input the aspect ratio is not
        // kept.
        assertEquals(100, size.outWidth);
        assertEquals(100, size.outHeight);
        // The activity keeps the resized path as pending until the plant is saved.
        assertEquals(resized.getPath(), activity.getPendingPicturePath());
        Bitmap shown = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.imgPlant)).getDrawable()).getBitmap();
        assertEquals(100, shown.getWidth());
        assertEquals(100, shown.getHeight());

        Screens.type(dialog, R.id.txtPlantName, "Fern");
        Screens.click(dialog.findViewById(R.id.btnSavePlant));
        // Saving the plant stores the pending path as its picture path.
        assertEquals(resized.getPath(), Screens.plantNamed("Fern").getPicturePath());
    }

    @Test
    public void grantedStorageOpensTheGallery() {
        // With storage granted, the set-picture button opens the picker directly for any image
        // type.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Screens.start();
        Screens.click(plantDialog(activity).findViewById(R.id.btnSetPicture));

        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void deniedCameraShowsDeniedThenNeverAskAgain() {
        MainActivity activity = Screens.start();
        // With no grant and no rationale flag set, the button asks for the camera permission right
        // away.
        Screens.click(plantDialog(activity).findViewById(R.id.btnTakePicture));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // The answer is delivered by calling onRequestPermissionsResult with the recorded request
        // code, since the sandbox shows no permission prompt.
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // A denial while rationale is still shown counts as a plain denial.
        rationale(activity, true);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals(activity.getString(R.string.permission_camera_denied), ShadowToast.getTextOfLatestToast());
        // The same denial with rationale off is read as never ask again.
        rationale(activity, false);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals(activity.getString(R.string.permission_camera_never_ask_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rationaleDenyShowsDeniedAndAllowAsksAgain() {
        MainActivity activity = Screens.start();
        // Setting rationale before the click makes the button show an explanation dialog instead
        // of requesting.
        rationale(activity, true);
        Dialog dialog = plantDialog(activity);
        Screens.click(dialog.findViewById(R.id.btnTakePicture));
        AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_camera_rationale), shadowOf(explain).getMessage().toString());
        // Choosing the negative button gives the denied toast and makes no permission request.
        Screens.click(explain.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(activity.getString(R.string.permission_camera_denied), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        Screens.click(dialog.findViewById(R.id.btnTakePicture));
        // Choosing the positive button on a second try does send the camera request.
        Screens.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void rowReusedForAPlantWithoutPictureShowsThePlaceholder() throws Exception {
        MainActivity activity = Screens.start();
        // A real 100 by 100 PNG in the files directory gives the first plant a picture that can be
        // decoded.
        File picture = new File(activity.getFilesDir(), "fern.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Plant fern = new Plant();
        fern.setPicturePath(picture.getPath());
        // The second plant has no picture path, and the adapter is built straight from this
        // two-item list.
        PlantAdapter adapter = new PlantAdapter(Arrays.asList(fern, new Plant()), activity);
        // A single holder is bound to both positions, as a recycled row would be; the LinearLayout
        // only serves as the parent.
        PlantAdapter.PlantViewHolder row = adapter.onCreateViewHolder(new LinearLayout(activity), 0);

        adapter.onBindViewHolder(row, 0);
        assertTrue(row.getPictureView().getDrawable() instanceof BitmapDrawable);
        adapter.onBindViewHolder(row, 1);
        // The placeholder is a GradientDrawable, so binding the second plant must replace the
        // bitmap left from the first.
        assertTrue(row.getPictureView().getDrawable() instanceof GradientDrawable);
    }
}
