package com.soldaza.plantcareplanner;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsKt {
    /**
     * The storage and camera codes must differ, or onRequestPermissionsResult could not tell which
     * request a result belongs to.
     */
    private static final int storageRequestCode = 0;
    private static int cameraRequestCode = 1;
    private static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] cameraPermissions = new String[]{"android.permission.CAMERA"};

    public static final void requestStoragePermission(MainActivity receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        // With storage already granted, the flow moves straight on to the gallery.
        if (PermissionUtils.hasSelfPermissions(receiver$0, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
            receiver$0.requestStorageAccess();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(receiver$0, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
            receiver$0.requestStoragePermission(new StoragePermissionRequest(receiver$0));
        } else {
            ActivityCompat.requestPermissions(receiver$0, storagePermissions, storageRequestCode);
        }
    }

    /**
     * Results with any other request code are ignored.
     */
    public static final void onRequestPermissionsResult(MainActivity receiver$0, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        if (requestCode == storageRequestCode) {
            // The permission counts as granted only when every entry in grantResults is granted.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                receiver$0.requestStorageAccess();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(receiver$0, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
                receiver$0.showStorageDenied();
            } else {
                receiver$0.showStorageNeverAskAgain();
            }
        } else if (requestCode == cameraRequestCode) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                receiver$0.requestCameraAccess();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(receiver$0, Arrays.copyOf(cameraPermissions, cameraPermissions.length))) {
                receiver$0.showCameraDenied();
            } else {
                receiver$0.showCameraNeverAskAgain();
            }
        }
    }

    public static final int getStorageRequestCode() {
        return storageRequestCode;
    }

    public static final String[] getStoragePermissions() {
        // Returns the shared array itself, so a caller writing into it changes the permission set
        // for every later request.
        return storagePermissions;
    }

    public static final int getCameraRequestCode() {
        return cameraRequestCode;
    }

    public static final String[] getCameraPermissions() {
        return cameraPermissions;
    }

    public static final void requestCameraPermission(MainActivity receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        // With the camera already granted, the flow moves straight on to the camera.
        if (PermissionUtils.hasSelfPermissions(receiver$0, Arrays.copyOf(cameraPermissions, cameraPermissions.length))) {
            receiver$0.requestCameraAccess();
        }
        else if (PermissionUtils.shouldShowRequestPermissionRationale(receiver$0, Arrays.copyOf(cameraPermissions, cameraPermissions.length))) {
        	receiver$0.requestCameraPermission(new CameraPermissionRequest(receiver$0));
        } else {
            ActivityCompat.requestPermissions(receiver$0, cameraPermissions, cameraRequestCode);
        }
    }
}
