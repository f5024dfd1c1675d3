/* Stand-in for the EasyImage library (not served by any registry here): the callback that receives the picked picture, or the error. */
package pl.aprilapps.easyimage;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public abstract class DefaultCallback {
    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) throws IOException;

    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
        Log.e("EasyImage", "Picking an image from " + source + " failed", e);
    }
}
