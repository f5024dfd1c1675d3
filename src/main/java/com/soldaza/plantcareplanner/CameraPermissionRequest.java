/*
 * Carries out the user's answer after the camera-permission rationale. proceed asks the system for
 * the camera permission under the code that PermissionsKt later matches in its result handler, and
 * cancel shows the camera-denied message.
 */
package com.soldaza.plantcareplanner;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

final class CameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly, so a pending request does not keep a finished activity reachable; both methods
     * do nothing once it has been cleared.
     */
    private final WeakReference<MainActivity> activityRef;

    public CameraPermissionRequest(MainActivity target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        this.activityRef = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
        MainActivity activity = this.activityRef.get();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, PermissionsKt.getCameraPermissions(),
					PermissionsKt.getCameraRequestCode());
        }
    }

    @Override
    public void cancel() {
        MainActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.showCameraDenied();
        }
    }
}
