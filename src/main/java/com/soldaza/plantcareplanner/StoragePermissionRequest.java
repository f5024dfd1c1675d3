/*
 * Carries out the user's answer after the storage-permission rationale. proceed asks the system
 * for storage access under the storage request code, and cancel shows the storage-denied message.
 */
package com.soldaza.plantcareplanner;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

final class StoragePermissionRequest implements PermissionRequest {
	/**
	 * A weak reference, so this pending request never keeps a destroyed activity alive; both
	 * methods quietly skip their work once it is gone.
	 */
	private final WeakReference<MainActivity> activityRef;

	public StoragePermissionRequest(MainActivity target) {
		Intrinsics.checkParameterIsNotNull(target, "target");
		this.activityRef = new WeakReference<>(target);
	}

	@Override
	public void proceed() {
		MainActivity activity = this.activityRef.get();
		if (activity != null) {
			ActivityCompat.requestPermissions(activity, PermissionsKt.getStoragePermissions(),
					PermissionsKt.getStorageRequestCode());
		}
	}

	@Override
	public void cancel() {
		MainActivity activity = this.activityRef.get();
		if (activity != null) {
			activity.showStorageDenied();
		}
	}
}
