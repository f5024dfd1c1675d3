/* Stand-in for the EasyImage library (not served by any registry here): starts the platform's camera or image picker for a result and hands the picture back to a callback as a File. */
package pl.aprilapps.easyimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {
    private static final int REQUEST_CAMERA = 7301;
    private static final int REQUEST_GALLERY = 7302;
    private static final String PREFERENCES = "pl.aprilapps.easyimage";
    private static final String KEY_FOLDER = "folder_name";
    private static final String KEY_COPY_TO_PUBLIC = "copy_existing_to_public";
    private static final String KEY_IN_APP_DIR = "in_app_external_files_dir";
    private static final String KEY_PHOTO = "last_camera_photo";
    private static final String KEY_TYPE = "last_type";

    public enum ImageSource {
        GALLERY, CAMERA_IMAGE
    }

    private EasyImage() {
    }

    public static Configuration configuration(Context context) {
        return new Configuration(context);
    }

    /**
     * Starts the camera app, which writes the picture into a new file under the configured folder
     * (reached through ImageFileProvider).
     */
    public static void openCamera(Activity activity, int type) {
        SharedPreferences preferences = preferences(activity);
        File root = preferences.getBoolean(KEY_IN_APP_DIR, false)
                ? activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File folder = new File(root, preferences.getString(KEY_FOLDER, "images"));
        folder.mkdirs();
        File photo = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        preferences.edit().putString(KEY_PHOTO, photo.getPath()).putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageFileProvider.uriFor(activity, photo));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** Starts the platform's image picker. */
    public static void openGallery(Activity activity, int type) {
        preferences(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /** Turns a camera or gallery result into a File for the callback; other request codes are ignored. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        // A cancelled or failed result returns here with no callback in this stub, while EasyImage
        // reports a cancel to the callback's onCanceled.
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) || resultCode != Activity.RESULT_OK) {
            return;
        }
        ImageSource source = requestCode == REQUEST_CAMERA ? ImageSource.CAMERA_IMAGE : ImageSource.GALLERY;
        SharedPreferences preferences = preferences(activity);
        int type = preferences.getInt(KEY_TYPE, 0);
        try {
            File file;
            if (source == ImageSource.CAMERA_IMAGE) {
                String path = preferences.getString(KEY_PHOTO, null);
                if (path == null || !new File(path).exists()) {
                    throw new IOException("The camera wrote no picture");
                }
                file = new File(path);
            } else {
                file = copyToCache(activity, data.getData());
            }
            callbacks.onImagePicked(file, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Settings kept in the app's SharedPreferences for later camera calls. */
    public static final class Configuration {
        private final SharedPreferences preferences;

        private Configuration(Context context) {
            this.preferences = preferences(context);
        }

        public Configuration setImagesFolderName(String folderName) {
            preferences.edit().putString(KEY_FOLDER, folderName).apply();
            return this;
        }

        /**
         * The flag is only stored: this stub never reads it, so picked gallery pictures stay in
         * the cache copy, while EasyImage copies them to the public pictures folder when it is
         * true.
         */
        public Configuration setCopyExistingPicturesToPublicLocation(boolean copy) {
            preferences.edit().putBoolean(KEY_COPY_TO_PUBLIC, copy).apply();
            return this;
        }

        public Configuration saveInAppExternalFilesDir() {
            preferences.edit().putBoolean(KEY_IN_APP_DIR, true).apply();
            return this;
        }
    }
}
