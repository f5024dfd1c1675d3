/*
 * Runs the storage and camera runtime-permission flows for MainActivity. Each request method goes
 * three ways. If the permission is already held, it continues at once. If the user refused before,
 * it hands the activity a request object so a rationale is shown first. Otherwise it asks the
 * system directly. onRequestPermissionsResult then routes the system's answer by request code. The
 * flow continues, shows a plain denial, or shows a never-ask-again message.
 */
package com.soldaza.plantcareplanner;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsKt {
    private static final int storageRequestCode = 0;
    /**
     * Storage uses 0 and camera uses 1, and the result handler tells the two flows apart only by
     * these values, so they must stay different.
     */
    private static int cameraRequestCode = 1;
    private static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] cameraPermissions = new String[]{"android.permission.CAMERA"};

    public static final void requestStoragePermission(MainActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // With storage already granted, the flow moves straight on to the gallery.
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.requestStorageAccess();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            // The activity shows its rationale, and the StoragePermissionRequest's proceed or
            // cancel then either asks the system or reports the denial.
            activity.requestStoragePermission(new StoragePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, storageRequestCode);
        }
    }

    public static final void onRequestPermissionsResult(MainActivity activity, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        if (requestCode == storageRequestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.requestStorageAccess();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                activity.showStorageDenied();
            } else {
                activity.showStorageNeverAskAgain();
            }
        } else if (requestCode == cameraRequestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.requestCameraAccess();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
                activity.showCameraDenied();
            } else {
                activity.showCameraNeverAskAgain();
            }
        }
    }

    public static final int getStorageRequestCode() {
        return storageRequestCode;
    }

    public static final String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static final int getCameraRequestCode() {
        return cameraRequestCode;
    }

    public static final String[] getCameraPermissions() {
        return cameraPermissions;
    }

    public static final void requestCameraPermission(MainActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // With the camera already granted, the flow moves straight on to the camera.
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
            activity.requestCameraAccess();
        }
        else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
        	// As with storage, the CameraPermissionRequest's proceed or cancel finishes the flow
        	// once the activity has shown its rationale.
        	activity.requestCameraPermission(new CameraPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, cameraPermissions, cameraRequestCode);
        }
    }
}
